/*
 * Describes one error payload with JSON keys equal to its property names; only errorCode lacks a
 * default, and httpStatus defaults to 423.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBikeCannotRentAtNight(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Bike cannot be rented at night",
    @Json(name = "httpStatus")
    val httpStatus: Int = 423,
)
