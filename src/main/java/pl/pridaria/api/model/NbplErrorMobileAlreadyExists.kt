/*
 * Holds a JSON error body for a mobile that already exists; only errorCode lacks a default, so it
 * is the one required argument.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorMobileAlreadyExists(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Mobile already exists",
    @Json(name = "httpStatus") val httpStatus: Int = 409
)
