/*
 * Enumerates problem categories as lowercase wire strings. Each constant's @Json name equals its
 * value, which toString returns, so encode and decode go through that text.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProblemCategory(val value: String) {
    @Json(name = "bike") BIKE("bike"),
    @Json(name = "station") STATION("station"),
    @Json(name = "rental") RENTAL("rental"),
    @Json(name = "message") MESSAGE("message"),
    @Json(name = "other") OTHER("other"),
    @Json(name = "none") NONE("none"),
    @Json(name = "brakes") BRAKES("brakes"),
    @Json(name = "gears") GEARS("gears"),
    @Json(name = "light") LIGHT("light"),
    @Json(name = "powertrain") POWERTRAIN("powertrain"),
    @Json(name = "saddle") SADDLE("saddle"),
    @Json(name = "tires") TIRES("tires");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is ProblemCategory) "$value" else null

        fun decode(value: Any?): ProblemCategory? = value?.let {
            val sought = "$value".lowercase()
            // Compares lowercased text, so decode("BRAKES") finds BRAKES. Any non-null value is
            // turned into a string first, and no match gives null.
            values().find { value === it || sought == "$it".lowercase() }
        }
    }
}
