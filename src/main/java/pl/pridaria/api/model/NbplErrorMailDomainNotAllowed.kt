/*
 * Error model for a disallowed mail domain, with defaults for every field but errorCode: message
 * "Mail domain not allowed", httpStatus 400.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorMailDomainNotAllowed(
        @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
        @Json(name = "errorCode") val errorCode: NbplErrorCode,
        @Json(name = "message") val message: String = "Mail domain not allowed",
        @Json(name = "httpStatus") val httpStatus: Int = 400
)
