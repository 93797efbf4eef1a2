/*
 * Pairs map-specific polygon options of any type with a string tag.
 */
package pl.pridaria.app.feature.map.marker

data class NPolygonOptions<T : Any> (
    val polygonOptions : T,
    val tag: String
)
