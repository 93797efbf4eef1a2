/*
 * Holds one place as a record whose property names match its JSON keys. The first eight properties
 * are required, while number, terminalType and imgUrlPlaceDot default to null when the input omits
 * them.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi resolves this annotation to the PlaceJsonAdapter class.
 */
@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "placeType")
    val placeType: PlaceType,
    @Json(name = "geoCoords")
    val geoCoords: GeoCoords,
    @Json(name = "availabilityStatus")
    val availabilityStatus: AvailabilityStatus,
    @Json(name = "bikeTypes")
    val bikeTypes: List<BikeTypesAggregated>,
    @Json(name = "bikes")
    val bikes: List<BikeInfo>,
    @Json(name = "isPlaceNameHidden")
    val isPlaceNameHidden: Boolean,
    @Json(name = "number")
    val number: BigDecimal? = null,
    @Json(name = "terminalType")
    val terminalType: TerminalType? = null,
    @Json(name = "imgUrlPlaceDot")
    val imgUrlPlaceDot: String? = null
)
