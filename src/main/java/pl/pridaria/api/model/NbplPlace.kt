/*
 * Holds a named place and its latitude and longitude as BigDecimal values, and all three are
 * required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class NbplPlace(
    @Json(name = "name")
    val name: String,

    @Json(name = "lat")
    val lat: BigDecimal,

    @Json(name = "lng")
    val lng: BigDecimal
)
