/*
 * Shows one ActionButtonSecondary with the app's voucher_icon drawable and a click handler that
 * does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.app.R

internal object ActionButtonSecondaryPreviewContent {
    @Composable
    fun Content() {
        ActionButtonSecondary(
            icon = R.drawable.voucher_icon,
            contentDescription = "",
            onClick = {}
        )
    }
}
