package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object AccountBlockedPreviewContent {
    @Composable
    fun Content() {
        // The empty lambdas make both buttons render but do nothing when clicked.
        AccountBlockedView(
            orderAppClick = {},
            invoiceClick = {}
        )
    }
}
