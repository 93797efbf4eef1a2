package pl.pridaria.app.domain.map

/**
 * Simple line segment between two geo points.
 */
data class MapLine(
    val start: LocationPoint,
    val end: LocationPoint,
)
