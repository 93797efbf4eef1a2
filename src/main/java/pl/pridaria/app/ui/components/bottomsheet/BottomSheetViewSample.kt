/*
 * Preview of the full BottomSheetView with a no-op close, a short title and the fixed-size sample
 * column as content.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun BottomSheetViewSample() {
    BottomSheetView(
        onClose = {},
        title = "test",
        content = { BottomSheetViewColumn() }
    )
}
