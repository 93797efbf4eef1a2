/*
 * Has the same shape as NbplError, with defaults for a denied API key and status 401. errorCode
 * has no default and must be given.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorAccessDeniedForApiKey(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Access denied for API key",
    @Json(name = "httpStatus")
    val httpStatus: Int = 401,
)
