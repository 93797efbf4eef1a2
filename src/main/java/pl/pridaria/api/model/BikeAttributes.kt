/*
 * Moshi model that pairs a bike number with its list of type attributes. Both properties are
 * non-null and have no defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BikeAttributes(
  @Json(name = "number")
  val number: java.math.BigDecimal,
  @Json(name = "attributes")
  val attributes: kotlin.collections.List<pl.pridaria.api.model.BikeTypeAttribute>,
)
