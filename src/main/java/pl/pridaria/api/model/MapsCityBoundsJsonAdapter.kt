/*
 * Reads and writes MapsCityBounds as a JSON object with "southWest" and "northEast" keys, decoding
 * both through one GeoCoords adapter. fromJson stores each corner in a nullable local while
 * scanning keys. It builds the bounds only after the object closes, and fails if either corner is
 * missing or null. toJson writes southWest and then northEast.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapsCityBoundsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MapsCityBounds>() {
  private val options: JsonReader.Options = JsonReader.Options.of("southWest", "northEast")

  /**
   * One adapter instance serves both corners, because each corner has the same GeoCoords type. The
   * name passed here is only the first field it serves.
   */
  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java,
      emptySet(), "southWest")

  override fun toString(): String = "GeneratedJsonAdapter(MapsCityBounds)"

  override fun fromJson(reader: JsonReader): MapsCityBounds {
    reader.beginObject()
    var southWest: GeoCoords? = null
    var northEast: GeoCoords? = null
    while (reader.hasNext()) {
      // Key order in the input does not matter, since each match overwrites its own slot. Unknown
      // keys give -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          southWest = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "southWest", "southWest", reader)
        }
        1 -> {
          northEast = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "northEast", "northEast", reader)
        }
      }
    }
    reader.endObject()
    return MapsCityBounds(
        southWest = southWest ?: throw Util.missingProperty("southWest", "southWest",
            reader),
        northEast = northEast ?: throw Util.missingProperty("northEast", "northEast",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MapsCityBounds?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southWest")
    geoCoordsAdapter.toJson(writer, value.southWest)
    writer.name("northEast")
    geoCoordsAdapter.toJson(writer, value.northEast)
    writer.endObject()
  }
}
