/*
 * Models one zone as a JSON object with a geometry block and a properties block; each nested class
 * has its own adapter, and every field is required.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Flexzone(
        @Json(name = "geometry") val geometry: Geometry,
        @Json(name = "properties") val properties: Properties
) {

    @JsonClass(generateAdapter = true)
    data class Properties(
            @Json(name = "color") val color: String,
            @Json(name = "fill") val fill: String,
            @Json(name = "flexzoneId") val flexzoneId: Int
    )

    /**
     * Three nested list levels of Double are kept exactly as read; no sizes are checked.
     */
    @JsonClass(generateAdapter = true)
    data class Geometry(
            @Json(name = "coordinates") val coordinates: List<List<List<Double>>>
    )
}
