/*
 * Shows a modal bottom sheet that lists map legend entries, each with a remote image, a title and
 * a description. LegendBottomSheet wraps LegendView in BottomSheetModal, and LegendView puts a
 * titled BottomSheetView around a LazyColumn that builds one LegendViewItem row per list entry.
 * Images load through Coil with crossfade and are cropped to an 80dp rounded square. A preview
 * renders the sheet with an empty list.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.api.model.BrandConfigRemoteMapLegend
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun LegendBottomSheet(
    legendItems: List<BrandConfigRemoteMapLegend>,
    onClose: () -> Unit
) {
    // The same onClose is handed both to the modal and to the sheet view below.
    BottomSheetModal(onClose) {
        LegendView(legendItems, onClose)
    }
}

@Composable
private fun LegendView(
    legendItems: List<BrandConfigRemoteMapLegend>,
    onClose: () -> Unit
) {
    BottomSheetView(
        stringResource(R.string.mapLegend_title),
        onClose
    ) {
        LazyColumn {
            // No key is given, so rows are tracked by their position in the list rather than by
            // identity.
            items(legendItems) { legend ->
                LegendViewItem(legend)
            }
        }
    }
}

@Composable
private fun LegendViewItem(legend: BrandConfigRemoteMapLegend) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has a null content description and uses setInvisibleToUser, so the title and
        // description texts are what describe the row.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(legend.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .setInvisibleToUser()
                .size(80.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(
                text = legend.title,
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )
            Text(
                text = legend.description,
                color = Dark500,
                fontSize = 14.sp,
                lineHeight = 21.sp
            )
        }
        // This trailing spacer adds to the row's 16dp padding, so the text ends 32dp from the
        // right edge.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun LegendViewPreview() {
    PridariaTheme {
        // With an empty list, the preview shows only the sheet's title and frame, with no rows.
        LegendView(legendItems = emptyList(), onClose = {})
    }
}
