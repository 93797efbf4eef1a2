/*
 * Holds the body of an error for ending a rental break that was never started. Every field has a
 * default except errorCode, which JSON must supply.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NbplErrorRentalBreakNotOpened(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Cannot end a rental break if it has not been started",
    @Json(name = "httpStatus")
    val httpStatus: Int = 400,
)
