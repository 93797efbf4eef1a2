/*
 * Holds one user record mapped to JSON, where several properties use other key names (mobile to
 * phone, forename to firstName, name to lastName, zip to zipCode). Only loginkey, active and
 * credits are non-nullable.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") val id: String?,
    @Json(name = "loginkey") val loginkey: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "credits") val credits: BigDecimal,
    @Json(name = "mobile") val phone: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "forename") val firstName: String?,
    @Json(name = "name") val lastName: String?,
    @Json(name = "pesel") val pesel: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "zip") val zipCode: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "domain") val domain: String?
)
