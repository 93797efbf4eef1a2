/*
 * Lists terminal kinds whose wire strings are STATION_3G, STATION_4G and UNKNOWN. toString returns
 * that string, and the companion converts to and from loose values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** terminal type */
@JsonClass(generateAdapter = false)
enum class TerminalType(val value: String) {
  @Json(name = "STATION_3G") STATION_3_G("STATION_3G"),

  @Json(name = "STATION_4G") STATION_4_G("STATION_4G"),

  @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

  override fun toString(): String = value

  companion object {
    fun encode(input: Any?): String? {
        if (input is TerminalType) {
            return input.toString()
        } else {
            return null
        }
    }
    fun decode(input: Any?): TerminalType? {
        return if (input == null) {
            null
        } else {
            // The comparison ignores case, so "station_4g" gives STATION_4_G. An unmatched string
            // returns null rather than UNKNOWN.
            val toCompare = input.toString().lowercase()
            TerminalType.values().firstOrNull { value ->
                if (input == value) // check enum
                    true
                else // check string
                    toCompare == value.toString().lowercase()
            }
        }
    }
  }
}
