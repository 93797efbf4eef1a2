/*
 * Moshi-mapped error body in which errorCode is required, while timeStamp, message ("Special
 * station") and httpStatus (403) fall back to defaults when left out.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorSpecialStation(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Special station",
    @Json(name = "httpStatus") val httpStatus: Int = 403,
)
