/*
 * Immutable error body for a generated Moshi adapter; errorCode has no default, while timeStamp,
 * message and httpStatus (500) do.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInternalServiceError(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Internal service error",
    @Json(name = "httpStatus")val httpStatus: Int = 500
)
