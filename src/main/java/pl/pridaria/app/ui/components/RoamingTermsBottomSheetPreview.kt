package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("kotlin:S117")
@Composable
@Preview(locale = "pl", name = "Polish - Roaming")
internal fun RoamingTermsBottomSheetPreview() {
    // Every link, accept and close is a no-op, so tapping in the preview does nothing.
    RoamingTermsView(
        onClickTerms = {},
        onClickPrivacy = {},
        onAccept = {},
        onClose = {}
    )
}
