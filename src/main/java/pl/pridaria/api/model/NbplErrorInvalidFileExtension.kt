/*
 * Moshi model of an invalid-file-extension error body. errorCode has no default and is required,
 * while the other three properties fall back to defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInvalidFileExtension(
    @Json(name = "timeStamp") val timeStamp: String = "2022-10-25T08:57:10.313Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Invalid file extension",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
