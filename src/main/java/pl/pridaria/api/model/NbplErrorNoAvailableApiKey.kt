/*
 * Error body for an unavailable API key, with default timeStamp, message and httpStatus 401; only
 * errorCode must be supplied.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorNoAvailableApiKey(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "ApiKey for flexzones not available",
    @Json(name = "httpStatus") val httpStatus: Int = 401
)
