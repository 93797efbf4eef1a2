/*
 * Shows LegendView over a fixed list of BrandConfigRemoteMapLegend entries, with an empty dismiss
 * callback.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.BrandConfigRemoteMapLegend

/**
 * All three entries repeat the same id, description and image address, so only the number of rows
 * differs from a one-entry list.
 */
internal val legendViewSample: @Composable () -> Unit = {
    LegendView(
        brandsList = listOf(
            BrandConfigRemoteMapLegend(
                id = "Brand 1",
                description = "Brand 1 description",
                image = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"
            ),
            BrandConfigRemoteMapLegend(
                id = "Brand 1",
                description = "Brand 1 description",
                image = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"
            ),
            BrandConfigRemoteMapLegend(
                id = "Brand 1",
                description = "Brand 1 description",
                image = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"
            )
        ),
        onDismiss = {}
    )
}
