/*
 * Holds a JSON error body for a mobile that was not accepted; every field except the required
 * errorCode has a default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorMobileNotAccepted(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Mobile not accepted",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
