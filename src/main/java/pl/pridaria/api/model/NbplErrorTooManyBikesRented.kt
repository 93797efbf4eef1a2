/*
 * Holds an error reply body for too many bikes rented, with four JSON-named fields; errorCode
 * alone has no default and must be given.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorTooManyBikesRented(
  @Json(name = "timeStamp")
  val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  val errorCode: NbplErrorCode,
  @Json(name = "message")
  val message: String = "Too many bikes rented",
  @Json(name = "httpStatus")
  val httpStatus: Int = 423,
)
