/*
 * Draws a floating icon button that sits in a corner of its parent, bottom end by default. A box
 * fills the parent with a 16dp inset on every side, and the 56dp button is placed by the box's
 * alignment. A preview renders it with a map-off icon inside PreviewColumn.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.OnSecondary
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.theme.Secondary
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Because the box fills the parent's full size, the alignment is measured against the whole parent
 * area less 16dp per side, not against any sibling content.
 */
@Composable
fun ActionButtonSecondary(
    @DrawableRes icon: Int,
    alignment: Alignment = Alignment.BottomEnd,
    contentDescription: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = alignment
    ) {
        // The column wraps the button, so the button is placed by the box's contentAlignment.
        Column(modifier = Modifier) {
            // Border and background use the same 24dp radius so the fill matches the outline. The
            // border comes first in the chain, so it draws over the fill. On a 56dp square, 24dp
            // corners round it without making a full circle, which would need 28dp.
            IconButton(
                onClick = { onClick() },
                modifier = Modifier
                    .size(56.dp)
                    .border(BorderStroke(2.dp, Primary500), RoundedCornerShape(24.dp))
                    .background(Secondary, RoundedCornerShape(24.dp))
            ) {
                // The tint recolors the drawable with the single OnSecondary color, whatever
                // colors the resource holds.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = contentDescription,
                    tint = OnSecondary
                )
            }
        }
    }
}

@Preview
@Composable
fun ActionButtonSecondaryPreview() {
    PreviewColumn {
        // The alignment is left out here, so the preview shows the BottomEnd default.
        ActionButtonSecondary(
            onClick = {},
            icon = pl.pridaria.app.R.drawable.ic_map_off,
            contentDescription = "switch to map view"
        )
    }
}
