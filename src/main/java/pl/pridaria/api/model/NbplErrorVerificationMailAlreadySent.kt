/*
 * Holds the fields of one API error response, each with a default, so a JSON object that lacks a
 * key still decodes with that field's fixed value.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorVerificationMailAlreadySent(
    @Json(name = "timeStamp") val timeStamp: String = "2023-08-23T07:36:49.165Z",
    @Json(name = "errorCode") val errorCode: String = "nbpl-607",
    @Json(name = "message") val message: String = "You can attempt a mail verification resend once a 300 seconds",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
