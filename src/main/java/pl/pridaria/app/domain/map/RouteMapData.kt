package pl.pridaria.app.domain.map

/**
 * Represents route data needed to display on the map.
 *
 * @property lines list of lines on the map
 */
data class RouteMapData(
    val lines: List<MapLine>
)
