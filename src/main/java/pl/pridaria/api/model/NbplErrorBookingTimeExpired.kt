/*
 * Holds the fields of one error payload. All four have defaults, so an instance can be built with
 * no arguments, and errorCode here is a plain string.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBookingTimeExpired(
    @Json(name = "timeStamp")
    val timeStamp: String = "2023-05-02T09:37:43.316Z",
    @Json(name = "errorCode")
    val errorCode: String = "nbpl-428",
    @Json(name = "message")
    val message: String = "Booking time expired",
    @Json(name = "httpStatus")
    val httpStatus: Int = 400
)
