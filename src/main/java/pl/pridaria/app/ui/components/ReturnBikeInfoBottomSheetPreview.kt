package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.app.R

@Suppress("kotlin:S117")
@Composable
@Preview(locale = "pl", name = "Polish - Return Bike Info")
internal fun ReturnBikeInfoBottomSheetPreview() {
    // Mixes an icon with unrelated string resources only to fill the layout; the button and close
    // callbacks are no-ops.
    ReturnBikeInfoView(
        icon = R.drawable.ic_bike_unlocked,
        message = R.string.finishRide_NoRacks_body,
        buttonText = R.string.frameLock_info,
        onButtonClick = {},
        onClose = {},
        buttonType = ButtonType.Secondary,
    )
}
