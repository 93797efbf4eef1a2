/*
 * Shows AdView in the Compose preview with a hard-coded Ad and an empty link callback, so nothing
 * is loaded or opened.
 */
package pl.pridaria.app.feature.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.api.model.Ad

@Preview
@Composable
fun AdViewPreviewContent() {
    val ad = Ad(
        href = "fg",
        textTitle = "Some text",
        textButton = "Action",
        imageUrl = "123",
        iconUrl = "321"
    )
    AdView(
        ad = ad,
        onOpenLink = { }
    )
}
