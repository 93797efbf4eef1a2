/*
 * Moshi model of an error body for an invalid Pridaria API response. errorCode is required, the
 * other fields have defaults, and httpStatus defaults to 500.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInvalidPridariaResponse(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Invalid Pridaria API response",
    @Json(name = "httpStatus") val httpStatus: Int = 500
)
