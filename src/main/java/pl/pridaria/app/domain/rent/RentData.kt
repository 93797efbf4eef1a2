/*
 * Immutable value that holds a rented bike's id, timestamp, type and code.
 */
package pl.pridaria.app.domain.rent

import java.math.BigDecimal
import pl.pridaria.api.model.BikeType

data class RentData(
    val bikeId: BigDecimal,
    val timestamp: Long,
    val bikeType: BikeType,
    val code: String
)
