/*
 * Draws the centred header graphic shown at the top of a bottom sheet, in a full-width strip 12 dp
 * high.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

@Composable
internal fun AnimatedVisibilityScope.BottomSheetViewHeader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .size(12.dp)
            .setInvisibleToUser(),
        contentAlignment = Alignment.Center
    ) {
        Image(painter = painterResource(id = R.drawable.ic_bottom_sheet_header), contentDescription = "")
    }
}
