/*
 * Builds the sheet's visible surface: a full-width column painted with the theme background, an
 * optional drag handle on top, then the toolbar and the caller's content. The handle animates in
 * or out when visible changes and is hidden by default. A null title becomes an empty string, so
 * the toolbar and its close button always show.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

import pl.pridaria.app.ui.utils.PreviewColumn

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetView(
    title: String? = null,
    onClose: () -> Unit,
    visible: Boolean = false,
    icon: SecondaryIcon? = null,
    content:  @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .fillMaxWidth()
    ) {
        AnimatedVisibility(visible) {
            BottomSheetDefaults.DragHandle()
        }
        // imePadding pads only this inner column by the keyboard height, keeping the toolbar and
        // content above an open keyboard while the handle is not padded.
        Column(modifier = Modifier.imePadding()) {
            BottomSheetToolbar(
                title = title ?: "",
                onClose = onClose,
                icon = icon
            )
            content()
        }
    }
}

@Preview
@Composable
internal fun BottomSheetViewPreview() {
    PreviewColumn {
        BottomSheetView(
            title = "Title",
            onClose = {},
            content = {
                Text("Content")
            }
        )
    }
}
