/*
 * Pairs a bike type with an integer count and three optional image links. Each link defaults to
 * null when absent from the JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BikeTypesAggregated(
        @Json(name = "name")
        val name: BikeType,
        @Json(name = "count")
        val count: Int,
        @Json(name = "imgUrlRegularBg")
        val imgUrlRegularBg: String? = null,
        @Json(name = "imgUrlRegular")
        val imgUrlRegular: String? = null,
        @Json(name = "imgUrlProfile")
        val imgUrlProfile: String? = null
)
