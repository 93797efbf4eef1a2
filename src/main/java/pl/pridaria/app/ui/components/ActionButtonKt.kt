/*
 * Places one 56 dp icon button inside a box that fills its parent with 16 dp padding, so the
 * button sits at a chosen edge or corner, bottom-end by default. Callers supply the drawable, its
 * accessibility description and the click handler. Colors come from the theme's Primary500
 * background and OnPrimary tint. The preview shows it with an empty description and a no-op click.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.OnPrimary
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun ActionButton(
    @DrawableRes icon: Int,
    alignment: Alignment = Alignment.BottomEnd,
    contentDescription: String,
    onClick: () -> Unit
) {
    // fillMaxSize comes before padding, so the box covers the whole parent and the 16 dp inset
    // lies inside it; with Alignment.TopStart, for example, the button sits 16 dp from the top and
    // start edges.
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = alignment
    ) {
        // The wrapper column wraps the button, so the box's contentAlignment places it.
        Column(modifier = Modifier) {
            // A 56 dp touch target with a 24 dp corner radius on a primary background; the icon is
            // tinted OnPrimary to contrast with it.
            IconButton(
                modifier = Modifier
                    .size(56.dp)
                    .background(Primary500, shape = RoundedCornerShape(24.dp)),
                onClick = onClick
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = contentDescription,
                    tint = OnPrimary
                )
            }
        }
    }
}

@Preview
@Composable
fun ActionButtonPreview() {
    PreviewColumn {
        ActionButton(
            icon = R.drawable.report_ride,
            contentDescription = "",
            onClick = {}
        )
    }
}
