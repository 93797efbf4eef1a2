/*
 * Renders WarsawCardTypeView with type C selected and a click handler that does nothing.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.VarsovianCardType

@Composable
fun AddWarsawCardTypePreview() {
    WarsawCardTypeView(
        selectedType = VarsovianCardType.C,
        onCardTypeClick = {}
    )
}
