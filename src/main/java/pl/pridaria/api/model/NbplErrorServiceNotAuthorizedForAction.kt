/*
 * Moshi-mapped error body in which errorCode is required, while timeStamp, message ("Service not
 * authorized for this action") and httpStatus (403) take their defaults when omitted.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorServiceNotAuthorizedForAction(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Service not authorized for this action",
    @Json(name = "httpStatus") val httpStatus: Int = 403,
)
