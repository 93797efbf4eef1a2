/*
 * Moshi model of an invalid-agreement error body. All four properties carry defaults, so fields
 * missing from the JSON fall back to them.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInvalidAgreement(
    @Json(name = "timeStamp") val timeStamp: String = "2023-01-20T09:29:35.952Z",
    @Json(name = "errorCode") val errorCode: String = "nbpl-512",
    @Json(name = "message") val message: String = "Invalid agreement",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
