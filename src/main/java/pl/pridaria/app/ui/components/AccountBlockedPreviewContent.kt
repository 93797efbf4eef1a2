package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object AccountBlockedPreviewContent {
    @Composable
    fun Content() {
        // The empty lambdas make the close icon and the button render but do nothing when clicked.
        AccountBlockedView(
            onClose = {},
            onOpenContactCenter = {}
        )
    }
}
