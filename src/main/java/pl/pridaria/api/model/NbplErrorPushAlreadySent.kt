/*
 * Carries a JSON error body whose message defaults to "Push already sent" and status to 403; only
 * errorCode lacks a default, so it must be present.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorPushAlreadySent(
        @Json(name = "timeStamp")
        val timeStamp: String =  "2022-09-19T12:06:35.656Z",
        @Json(name = "errorCode")
        val errorCode: NbplErrorCode,
        @Json(name = "message")
        val message: String = "Push already sent",
        @Json(name = "httpStatus")
        val httpStatus: Int = 403
)
