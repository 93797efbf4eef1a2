/*
 * Holds the body of a "rental break not allowed" error for Moshi to read and write. Only errorCode
 * has no default, so JSON without it cannot be read.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NbplErrorRentalBreakNotAllowed(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Rental break not allowed for this bike",
    @Json(name = "httpStatus")
    val httpStatus: Int = 400,
)
