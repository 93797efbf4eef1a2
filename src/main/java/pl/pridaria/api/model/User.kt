/*
 * Describes the user record read from and written to JSON, with Moshi code generation building its
 * adapter from the @Json names. Every non-null property must appear in the JSON. The three
 * optional ones fall back to null when their key is absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Only the last three properties have defaults, so only those keys may be missing from a response.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "address") val address: String,
    @Json(name = "brandUid") val brandUid: String,
    @Json(name = "brandName") val brandName: String,
    @Json(name = "city") val city: String,
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "id") val id: String,
    @Json(name = "loginkey") val loginkey: String,
    @Json(name = "language") val language: SupportedLanguage,
    @Json(name = "mobile") val mobile: String,
    @Json(name = "zip") val zip: String,

    // Optional fields, absent from some responses
    @Json(name = "credits") val credits: BigDecimal? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "pesel") val pesel: String? = null
)
