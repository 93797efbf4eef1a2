/*
 * Closes the given drawer, suspending until its close animation finishes.
 */
package pl.pridaria.app.feature.map

import androidx.compose.material3.DrawerState

private suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
