/*
 * Data class for a not-found error with four JSON fields; only errorCode must be given, the rest
 * have fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorDataNotFound(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Data not found",
    @Json(name = "httpStatus") val httpStatus: Int = 404
)
