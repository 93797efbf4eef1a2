/*
 * Shows one ActionButton, drawn with a drawable from the Android platform resources, whose click
 * does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ActionButtonPreviewContent {
    @Composable
    fun Content() {
        // Padding of 16.dp puts space between the button and the edges of the area it is drawn in.
        Column(modifier = Modifier.padding(16.dp)) {
            ActionButton(
                icon = android.R.drawable.arrow_up_float,
                contentDescription = "",
                onClick = {}
            )
        }
    }
}
