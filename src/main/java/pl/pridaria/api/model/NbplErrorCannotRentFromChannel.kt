/*
 * Holds an API error whose errorCode is a required NbplErrorCode, while the other three fields
 * fall back to declared defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorCannotRentFromChannel(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Cannot be rented from channel",

    @Json(name = "httpStatus")
    val httpStatus: Int = 403
)
