package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object BookingInfoPreviewContent {
    @Composable
    fun Content() {
        // The no-op clickAction leaves the view static in the preview.
        BookingInfoView(clickAction = {})
    }
}
