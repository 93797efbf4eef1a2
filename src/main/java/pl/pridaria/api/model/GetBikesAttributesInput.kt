/*
 * Input model with one required list of bike id strings, written under the key bikesIds.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBikesAttributesInput(
  @Json(name = "bikesIds")
  val bikesIds: List<String>
)
