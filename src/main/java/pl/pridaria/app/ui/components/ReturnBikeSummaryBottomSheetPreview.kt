/*
 * Renders the return-bike summary view in the IDE preview with the Polish locale.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("kotlin:S117")
@Composable
@Preview(locale = "pl", name = "Polish - Return Bike Summary")
internal fun ReturnBikeSummaryBottomSheetPreview() {
    // Title, body and footer are placeholder strings, and both button callbacks do nothing.
    ReturnBikeSummaryView(
        title = "123",
        body = "some name" ,
        footer = "32134354",
        onPrimaryButtonClick = {},
        onSecondaryButtonClick = {},
    )
}
