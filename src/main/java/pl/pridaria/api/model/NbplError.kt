/*
 * Describes an API error as JSON. Only errorCode has no default, so the other three fields fall
 * back to built-in values, status 500 included.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplError(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Pridaria API internal error",
    @Json(name = "httpStatus")
    val httpStatus: Int = 500,
)
