/*
 * Shows FiltersButton with a plain Modifier and an empty click handler.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val filtersButtonSample: @Composable () -> Unit = {
    FiltersButton(Modifier, onClick = {})
}
