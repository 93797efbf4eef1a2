/*
 * Response model holding one required place, read and written by CheckLockReturnResJsonAdapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckLockReturnRes(
  @Json(name = "place")
  val place: CheckLockReturnPlace
)
