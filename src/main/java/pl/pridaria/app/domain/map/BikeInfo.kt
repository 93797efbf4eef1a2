/*
 * Serializable domain copy of a bike's number, type, optional battery and image URL.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.BikeType

@Serializable
data class BikeInfo(
    val number: Long,
    val bikeType: BikeType,
    val battery: Int?,
    val imgUrlRegularBg: String?
)
