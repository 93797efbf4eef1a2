/*
 * Error body that needs only errorCode; a missing timeStamp, message or httpStatus defaults to a
 * fixed timestamp, the given text or 400.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorPeselNotValidOrExits(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "PESEL not valid or exists",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
