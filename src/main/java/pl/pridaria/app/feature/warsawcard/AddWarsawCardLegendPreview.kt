/*
 * Private composable that renders AddWarsawCardLegend with no arguments.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedPrivateMember")
private fun AddWarsawCardLegendPreview() {
    AddWarsawCardLegend()
}
