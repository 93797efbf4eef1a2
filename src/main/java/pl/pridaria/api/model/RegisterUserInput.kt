/*
 * Carries registration details sent as JSON. Every field is a non-null string except agreements,
 * which is a list of strings, and pesel and language, which default to null and may be left out
 * when constructing.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserInput(
    @Json(name = "mobile") val mobile: String,
    @Json(name = "email") val email: String,
    @Json(name = "forename") val forename: String,
    @Json(name = "name") val name: String,
    @Json(name = "zip") val zip: String,
    @Json(name = "address") val address: String,
    @Json(name = "city") val city: String,
    @Json(name = "country") val country: String,
    @Json(name = "agreements") val agreements: List<String>,
    @Json(name = "pesel") val pesel: String? = null,
    @Json(name = "language") val language: String? = null,
)
