/*
 * Error body for an oversized file. errorCode is required, and timeStamp, message and httpStatus
 * 413 fall back to defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorFileTooBig(
  @Json(name = "timeStamp") val timeStamp: String = "2022-10-25T08:57:10.313Z",
  @Json(name = "errorCode") val errorCode: NbplErrorCode,
  @Json(name = "message") val message: String = "File too big",
  @Json(name = "httpStatus") val httpStatus: Int = 413,
)
