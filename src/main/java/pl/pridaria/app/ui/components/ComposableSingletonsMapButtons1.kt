/*
 * Shows GenericMapButton with the filters drawable passed by position, an empty click handler and
 * a blank contentDescription.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.app.R

internal val genericMapButtonSample: @Composable () -> Unit = {
    GenericMapButton(
        R.drawable.map_button_filters,
        onClick = {},
        contentDescription = ""
    )
}
