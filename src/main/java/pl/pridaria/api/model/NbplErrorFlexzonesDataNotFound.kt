/*
 * Holds the fields of an error response that defaults to the message "Flexzones data not found"
 * and httpStatus 404, so JSON input only needs errorCode.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorFlexzonesDataNotFound(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Flexzones data not found",
    @Json(name = "httpStatus")
    val httpStatus: Int = 404
)
