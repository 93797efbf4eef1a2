/*
 * Holds a required string from "brandUid", kept as domain, and a required geojson object whose
 * "features" list may be absent or null.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationFlexzone(
    @Json(name = "brandUid")
    val domain: String,

    @Json(name = "geojson")
    val geojson: GeoJson
) {

    @JsonClass(generateAdapter = true)
    data class GeoJson(
        @Json(name = "features")
        val flexzones: List<Flexzone>?
    )
}
