/*
 * Error body for an ebike that may be returned only in a rack. errorCode must be given, while
 * timeStamp, message and httpStatus 403 have defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorEbikeReturnOnlyInRack(
  @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode") val errorCode: NbplErrorCode,
  @Json(name = "message") val message: String = "Ebike return only in rack",
  @Json(name = "httpStatus") val httpStatus: Int = 403,
)
