package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the rent-break view with the Polish locale in the IDE preview; the bike number is
 * passed as a ready string.
 */
@Suppress("kotlin:S117")
@Composable
@Preview(locale = "pl", name = "Polish - Rent Break Active")
internal fun RentBreakStartedBottomSheetPreview() {
    RentBreakStartedView(
        bikeId = "123456",
        onClose = {},
    )
}
