package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Details of a rental.
 */
@JsonClass(generateAdapter = true)
data class RentalDetails(
    @Json(name = "rentalId") val rentalId: String,
    @Json(name = "startTime") val startTime: BigDecimal,
    @Json(name = "endTime") val endTime: BigDecimal,
    @Json(name = "startPlace") val startPlace: NbplPlace,
    @Json(name = "endPlace") val endPlace: NbplPlace,
    @Json(name = "bike") val bike: NbplBike,
    @Json(name = "isParked") val isParked: Boolean = false,
    @Json(name = "calories") val calories: BigDecimal,
    @Json(name = "co2") val co2: BigDecimal,
    @Json(name = "price") val price: BigDecimal,
    @Json(name = "transactions") val transactions: List<Transaction>,
    @Json(name = "invalid") val invalid: Boolean,
    @Json(name = "imgUrlRegularBg") val imgUrlRegularBg: String,
    @Json(name = "distance") val distance: Int? = null,
    @Json(name = "priceService") val priceService: BigDecimal? = null,
    @Json(name = "routePoints") val routePoints: List<RentalRoutePoint>? = null,
    @Json(name = "usedFreeSeconds") val usedFreeSeconds: Int? = null
)
