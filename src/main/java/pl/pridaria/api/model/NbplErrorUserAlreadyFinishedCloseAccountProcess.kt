/*
 * Holds one error response whose four JSON fields all have defaults, including a String errorCode,
 * so an empty JSON object still yields a complete value.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorUserAlreadyFinishedCloseAccountProcess(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2023-04-20T08:37:24.652Z",
  @Json(name = "errorCode")
  public val errorCode: String = "nbpl-426",
  @Json(name = "message")
  public val message: String = "User already finished close account process",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 403,
)
