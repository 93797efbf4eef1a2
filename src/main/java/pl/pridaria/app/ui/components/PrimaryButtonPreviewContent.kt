/*
 * Shows PrimaryButton labelled "Action" inside a Column padded by 16.dp, with a click handler that
 * does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PrimaryButtonPreviewContent {
    @Composable
    fun Content() {
        Column(modifier = Modifier.padding(16.dp)) {
            // isEnabled is omitted, so PrimaryButton's own default applies.
            PrimaryButton(
                text = "Action",
                onClickAction = {}
            )
        }
    }
}
