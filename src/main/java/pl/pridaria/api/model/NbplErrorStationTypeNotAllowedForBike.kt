/*
 * Models a JSON error body in which only errorCode is required, while message defaults to "Station
 * type not allowed for bike" and httpStatus to 403.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorStationTypeNotAllowedForBike(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Station type not allowed for bike",
    @Json(name = "httpStatus") val httpStatus: Int = 403
)
