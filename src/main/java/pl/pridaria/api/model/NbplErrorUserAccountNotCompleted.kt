/*
 * Holds one error response with four JSON fields; all but errorCode have defaults, so JSON may
 * omit them, but errorCode must be given.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorUserAccountNotCompleted(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "User account not completed",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 406,
)
