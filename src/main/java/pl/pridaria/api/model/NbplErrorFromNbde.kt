/*
 * Kotlin model of an error body that adds an nbdeError payload of any JSON shape, defaulting to
 * null; the annotation asks Moshi's code generator for its adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorFromNbde(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "Pridaria API internal error",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 500,
  @Json(name = "nbdeError")
  public val nbdeError: Any? = null,
)
