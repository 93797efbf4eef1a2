/*
 * Android Studio preview that renders the sample bottom sheet toolbar inside the shared
 * PreviewColumn wrapper.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.app.ui.utils.PreviewColumn

@Preview
@Composable
private fun BottomSheetToolbarPreviewColumn() {
    PreviewColumn {
        BottomSheetToolbarSample()
    }
}
