/*
 * Kotlin model of an error body with defaults of message "Inappropriate domain" and status 403;
 * errorCode must always be supplied.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorInappropriateDomain(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "Inappropriate domain",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 403,
)
