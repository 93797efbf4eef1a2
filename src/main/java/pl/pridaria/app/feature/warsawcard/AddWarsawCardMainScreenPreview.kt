/*
 * Renders AddWarsawCardMainScreen with fixed sample state.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.ui.components.input.InputFieldState

@Composable
fun AddWarsawCardMainScreenPreview() {
    // Both click handlers do nothing, and type C plus a fresh InputFieldState supply the shown
    // content.
    AddWarsawCardMainScreen(
        onNavigateBackClick = {},
        onCardTypeClick = {},
        cardType = VarsovianCardType.C,
        numberState = InputFieldState()
    )
}
