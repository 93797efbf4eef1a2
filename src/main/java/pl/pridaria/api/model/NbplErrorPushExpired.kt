/*
 * Carries a push-expired error response; only errorCode is required, and timestamp, message and
 * httpStatus 403 fall back to fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NbplErrorPushExpired(
    @Json(name="timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name="errorCode") val errorCode: NbplErrorCode,
    @Json(name="message") val message: String = "Push expired",
    @Json(name="httpStatus") val httpStatus: Int = 403
)
