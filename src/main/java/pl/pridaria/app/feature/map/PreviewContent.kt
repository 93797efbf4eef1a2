/*
 * Ignores its intent callback and shows the empty placeholder inside a PreviewColumn.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun PreviewScreen(it: (MapScreenUiIntent) -> Unit) {
  PreviewColumn { EmptyContent() }
}
