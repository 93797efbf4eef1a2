/*
 * Holds a pin-recover-limit error body for JSON; only errorCode is required, and an absent
 * httpStatus becomes 403.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorPinRecoverLimit(
  @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode") val errorCode: NbplErrorCode,
  @Json(name = "message") val message: String = "Pin recover limit",
  @Json(name = "httpStatus") val httpStatus: Int = 403,
)
