/*
 * Builds a BottomSheetToolbar with fixed title, a navigation secondary icon and no-op callbacks,
 * so previews can show it without real state.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.runtime.Composable
import pl.pridaria.app.R

@Composable
internal fun BottomSheetToolbarSample() {
    BottomSheetToolbar(
        title = "Title",
        icon = SecondaryIcon(
            icon = R.drawable.ic_navigation,
            contentDescription = "",
            onSecondaryAction = {}
        ),
        onClose = {}
    )
}
