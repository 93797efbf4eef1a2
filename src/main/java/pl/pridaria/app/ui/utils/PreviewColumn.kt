/*
 * Wraps preview content in the app theme, inside a column painted with the theme's background
 * colour.
 */
package pl.pridaria.app.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.pridaria.app.theme.PridariaTheme

@Composable
fun PreviewColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The theme must enclose the column so that MaterialTheme resolves the app's colours.
    PridariaTheme {
        Column(
            modifier = modifier.background(MaterialTheme.colorScheme.background)
        ) {
            content()
        }
    }
}
