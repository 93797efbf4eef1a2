/*
 * Enumerates the place kinds the API may report. Each constant's @Json name and value are the same
 * string, and toString returns it, so encode and decode work through that text.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlaceType(val value: String) {
    @Json(name = "STATION") STATION("STATION"),
    @Json(name = "ELECTRIC_STATION") ELECTRIC_STATION("ELECTRIC_STATION"),
    @Json(name = "FREESTANDING_BIKE") FREESTANDING_BIKE("FREESTANDING_BIKE"),
    @Json(name = "CARGO_SINGLE_BIKE_STATION") CARGO_SINGLE_BIKE_STATION("CARGO_SINGLE_BIKE_STATION"),
    @Json(name = "CHILD_BIKES_STATION") CHILD_BIKES_STATION("CHILD_BIKES_STATION"),
    @Json(name = "FREESTANDING_ELECTRIC_BIKE") FREESTANDING_ELECTRIC_BIKE("FREESTANDING_ELECTRIC_BIKE"),
    @Json(name = "DLS_STATION") DLS_STATION("DLS_STATION"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is PlaceType) "$value" else null

        fun decode(value: Any?): PlaceType? = value?.let {
            val sought = "$value".lowercase()
            // Matches by identity or by lowercased text, so decode("station") and decode(STATION)
            // both give STATION, and a string matching no constant gives null.
            values().find { value === it || sought == "$it".lowercase() }
        }
    }
}
