/*
 * Holds one route point as a timestamp, latitude and longitude, all BigDecimal values read from
 * the keys ts, lat and lng.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class RentalRoutePoint(
    @Json(name = "ts") public val ts: BigDecimal,
    @Json(name = "lat") public val lat: BigDecimal,
    @Json(name = "lng") public val lng: BigDecimal,
)
