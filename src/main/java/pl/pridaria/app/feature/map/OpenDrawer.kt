/*
 * Opens the given drawer, suspending until its open animation finishes.
 */
package pl.pridaria.app.feature.map

import androidx.compose.material3.DrawerState

private suspend fun openDrawer(drawerState: DrawerState) {
    drawerState.open()
}
