/*
 * Shows PrimaryButton labelled "Action" in its disabled state, inside a Column padded by 16.dp.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PrimaryButtonAltPreviewContent {
    @Composable
    fun Content() {
        Column(modifier = Modifier.padding(16.dp)) {
            // Passing isEnabled = false is the only difference from PrimaryButtonPreviewContent,
            // which leaves that parameter at its default.
            PrimaryButton(
                text = "Action",
                isEnabled = false,
                onClickAction = {}
            )
        }
    }
}
