/*
 * Lays out a 48dp sheet header as layers in one Box: a close button at the start, a centered title
 * across the full width, an optional secondary action button at the end and a separator along the
 * bottom. Because these children overlap, the title's 50dp side padding keeps its text from
 * running under either button. The close button calls onClose directly, while the secondary button
 * takes its drawable, label and click handler from the SecondaryIcon passed in.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.Separator

@Composable
internal fun BottomSheetToolbar(
    title: String,
    onClose: () -> Unit,
    icon: SecondaryIcon? = null
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.padding(start = 4.dp)
        ) {
            // No content description is set, so accessibility services get no label for the close
            // button.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = Dark500
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // With no SecondaryIcon the end slot stays empty, but the title keeps its right padding,
        // so it stays centered in the row.
        if (icon != null) {
            IconButton(
                onClick = icon.onSecondaryAction,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(icon.icon),
                    contentDescription = icon.contentDescription,
                    tint = Dark500
                )
            }
        }
        // Aligned to the bottom edge of the toolbar, the separator runs beneath it.
        Separator(Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Previews the toolbar inside the app theme with only a title and the close button.
 */
@Preview
@Composable
internal fun BottomSheetToolbarPreview() {
    PridariaTheme {
        BottomSheetToolbar(
            title = "Title",
            onClose = {}
        )
    }
}
