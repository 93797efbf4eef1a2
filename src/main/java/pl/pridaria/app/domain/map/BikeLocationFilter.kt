/*
 * Map filter flags for showing only freestanding bikes or only stations, both off by default.
 */
package pl.pridaria.app.domain.map

data class BikeLocationFilter(
    val freestandingOnly: Boolean = false,
    val stationsOnly: Boolean = false
)
