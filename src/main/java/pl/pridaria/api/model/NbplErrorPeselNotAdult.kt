/*
 * Error body in which only errorCode is required; a missing timeStamp, message or httpStatus takes
 * a fixed timestamp, the given text or 409.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorPeselNotAdult(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "PESEL not adult",
    @Json(name = "httpStatus") val httpStatus: Int = 409
)
