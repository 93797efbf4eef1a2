/*
 * Holds the body of a "rental not found" error. Its message and status default to 404 values, and
 * errorCode must always come from JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NbplErrorRentalNotFound(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Rental not found",
    @Json(name = "httpStatus")
    val httpStatus: Int = 404,
)
