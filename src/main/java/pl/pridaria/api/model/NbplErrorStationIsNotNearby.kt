/*
 * Moshi-mapped error body in which errorCode must be present, while timeStamp, message ("Station
 * is not nearby") and httpStatus (403) default when omitted.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorStationIsNotNearby(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Station is not nearby",
    @Json(name = "httpStatus") val httpStatus: Int = 403,
)
