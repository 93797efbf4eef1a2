/*
 * Holds the error body for a rental break that is already started. errorCode is required, while
 * timeStamp, message and httpStatus have fixed defaults, with httpStatus defaulting to 400.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorRentalBreakAlreadyOpened (

    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Rental break already started for this rental",

    @Json(name = "httpStatus")
    val httpStatus: Int = 400
)
