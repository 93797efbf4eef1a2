/*
 * Declares one error payload whose JSON keys match its property names; errorCode is required,
 * while timeStamp, message and httpStatus, 403 by default, have fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorAnalogLockReturnNotAllowed(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Analog-lock return not allowed for bike type",
    @Json(name = "httpStatus")
    val httpStatus: Int = 403,
)
