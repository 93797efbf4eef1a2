/*
 * Holds one composable lambda that shows a SecondaryButton labelled "Action" with an empty click
 * handler, inside a Column padded by 16 dp.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val secondaryButtonSample: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp)
    ) { SecondaryButton(text = "Action", onClick = {}) }
}
