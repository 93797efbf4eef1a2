/*
 * Wraps a possibly null SelectedFlexzone as the current map flexzone selection.
 */
package pl.pridaria.app.feature.map.marker

data class SelectedMapFlexzone(
    val flexzone : SelectedFlexzone?
)
