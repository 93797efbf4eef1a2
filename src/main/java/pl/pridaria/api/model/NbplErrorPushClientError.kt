/*
 * Carries a push-client error response: errorCode must be supplied, while timestamp, message and
 * httpStatus 500 have defaults; Moshi generates its JSON adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NbplErrorPushClientError(
    @Json(name="timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name="errorCode") val errorCode: NbplErrorCode,
    @Json(name="message") val message: String = "Push client error",
    @Json(name="httpStatus") val httpStatus: Int = 500
)
