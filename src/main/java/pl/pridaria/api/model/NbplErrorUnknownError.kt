/*
 * Holds an unknown-error reply body with four JSON-named fields; errorCode has no default, while
 * httpStatus defaults to 500.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorUnknownError(
  @Json(name = "timeStamp")
  val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  val errorCode: NbplErrorCode,
  @Json(name = "message")
  val message: String = "Unknown NBDE error",
  @Json(name = "httpStatus")
  val httpStatus: Int = 500,
)
