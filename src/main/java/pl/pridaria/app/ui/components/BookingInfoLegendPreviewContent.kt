/*
 * Shows four LegendItem rows after a 20.dp spacer, each pairing a reservation_legend drawable with
 * a textModal title string and text string.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R

internal object BookingInfoLegendPreviewContent {
    @Composable
    fun Content() {
        // The spacer and items have no layout parent here, so the caller's layout decides how they
        // are arranged.
        Spacer(Modifier.height(20.dp))
        // Each line takes the drawable, title and text with the same numeric suffix, so every icon
        // stays paired with its own wording.
        LegendItem(R.drawable.reservation_legend_1, R.string.textModal_termsTile1, R.string.textModal_termsTxt1)
        LegendItem(R.drawable.reservation_legend_2, R.string.textModal_termsTile2, R.string.textModal_termsTxt2)
        LegendItem(R.drawable.reservation_legend_3, R.string.textModal_termsTile3, R.string.textModal_termsTxt3)
        LegendItem(R.drawable.reservation_legend_4, R.string.textModal_termsTile4, R.string.textModal_termsTxt4)
    }
}
