/*
 * Holds the four fields of a register-failure error body. Every field except errorCode has a
 * default, and the adapter uses those defaults when a key is missing.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorRegisterFail (

    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Register failed",

    @Json(name = "httpStatus")
    val httpStatus: Int = 404
)
