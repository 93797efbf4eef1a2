/*
 * Invoking the object renders Drawer, passing a lambda that calls closeFunction.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.drawer.Drawer

object DrawerContent {

  @Composable
  operator fun invoke(closeFunction: () -> Unit) {
    Drawer { closeFunction() }
  }
}
