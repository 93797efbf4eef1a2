/*
 * Holds a chosen flexzone as its domain string together with its drawn polygon.
 */
package pl.pridaria.app.feature.map.marker

data class SelectedFlexzone(
    val domain: String,
    val polygon : NPolygon
)
