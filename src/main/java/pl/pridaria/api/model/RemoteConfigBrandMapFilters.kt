/*
 * Holds map filter settings read from JSON, and each of its three fields is optional with a null
 * default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigBrandMapFilters(
  @Json(name = "bikes") val bikes: List<BrandConfigRemoteMapFilterBike>? = null,
  @Json(name = "bikesAtStations") val bikesAtStations: Boolean? = null,
  @Json(name = "bikesOutsideStations") val bikesOutsideStations: Boolean? = null
)
