/*
 * Supplies fixed-size sample content for bottom sheet previews.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BottomSheetViewColumn() {
    // The 100 by 100 dp size with top and start alignment gives the sheet content a known, stable
    // footprint even though the column has no children.
    Column(
        modifier = Modifier.size(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    }
}
