/*
 * Immutable record of one rental. Price, calories, CO2, durations and times are held as strings,
 * while endTime alone is a BigDecimal. Route is nullable, so callers must check it before drawing
 * a path.
 */
package pl.pridaria.app.feature.summary.data

import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.LocationPoint
import java.math.BigDecimal

data class RentalDetails(
    val id: String,
    val price: String,
    val startPlace: Place,
    val finishPlace: Place,
    val calories: String,
    val co2: String,
    val duration: String,
    val distanceString: String,
    val historyPeriod: String,
    val startTime: String,
    val finishTime: String,
    val endTime: BigDecimal,
    val bikeType: BikeType,
    val bikeNumber: String,
    val transactions: List<Transaction>,
    val route: List<LocationPoint>?,
    val imgUrlRegularBg: String
)
