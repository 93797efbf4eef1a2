/*
 * Makes drawer content callable as a composable and passes it the stored close action, so the
 * content can dismiss the drawer itself.
 */
package pl.pridaria.app.feature.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private class MapScreenDrawerSheet(
    private val drawerContent: @Composable (() -> Unit) -> Unit,
    private val closeDrawer: () -> Unit,
) {
    @Composable
    operator fun invoke(modalDrawerSheet: ColumnScope) {
        drawerContent(closeDrawer)
    }
}
