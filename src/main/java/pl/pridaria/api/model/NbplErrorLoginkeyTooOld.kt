/*
 * Error model with the message "Login key too old" and status 401. Moshi builds its adapter, and
 * every field except errorCode has a default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorLoginkeyTooOld(
        @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
        @Json(name = "errorCode") val errorCode: NbplErrorCode,
        @Json(name = "message") val message: String = "Login key too old",
        @Json(name = "httpStatus") val httpStatus: Int = 401
)
