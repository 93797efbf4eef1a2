/*
 * Holds a JSON error body for a missing or wrongly typed argument; every field except errorCode
 * has a default, so only errorCode must be passed.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorMissingOrWrongTypeArgument(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Missing or wrong type argument",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
