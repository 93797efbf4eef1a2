/*
 * Serializable bike count for one bike type with optional image URLs, which default to null so
 * input without them still decodes.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.BikeType

@Serializable
data class BikeTypesAggregated(
    val name: BikeType,
    val count: Int,

    val imgUrlRegularBg: String? = null,
    val imgUrlRegular: String? = null,
    val imgUrlProfile: String? = null
)
