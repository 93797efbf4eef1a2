/*
 * Describes the inactive-user error body for Moshi; errorCode is the only property without a
 * default and so the only one required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorUserNotActive(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "User not active",
    @Json(name = "httpStatus") val httpStatus: Int = 403
)
