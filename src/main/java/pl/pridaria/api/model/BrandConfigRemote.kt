/*
 * Holds a brand's remote configuration. bokPhoneNumber is required, while bookingPrice,
 * maxBookedBikes, minCredits and ads may be null, and no property declares a default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BrandConfigRemote(
    @Json(name = "bokPhoneNumber")
    val bokPhoneNumber: String,

    @Json(name = "bookingPrice")
    val bookingPrice: BigDecimal?,

    @Json(name = "maxBookedBikes")
    val maxBookedBikes: BigDecimal?,

    @Json(name = "minCredits")
    val minCredits: BigDecimal?,

    @Json(name = "ads")
    val ads: List<Ad>?
)
