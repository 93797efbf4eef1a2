/*
 * A callable composable object that emits no UI, used as empty content.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable

internal object EmptyContent {

  @Composable
  operator fun invoke() = Unit
}
