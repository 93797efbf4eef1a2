/*
 * Converts a Landmark to and from a JSON object with an "id" number and a "geoCoords" object. Each
 * value goes through an adapter taken once from the Moshi instance passed in. Reading scans the
 * object's keys into nullable locals and builds the Landmark only after the object is closed. A
 * missing or null field therefore fails with Moshi's data exception instead of giving a partial
 * result. Writing always emits "id" then "geoCoords".
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class LandmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Landmark>() {
  /**
   * The order of these names sets the indices matched in fromJson: 0 is "id" and 1 is "geoCoords",
   * so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "geoCoords")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "id")

  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java,
      emptySet(), "geoCoords")

  override fun toString(): String = "GeneratedJsonAdapter(Landmark)"

  override fun fromJson(reader: JsonReader): Landmark {
    reader.beginObject()
    var id: BigDecimal? = null
    var geoCoords: GeoCoords? = null
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped together with its value. A repeated key overwrites
      // the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        }
        1 -> {
          geoCoords = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "geoCoords", "geoCoords", reader)
        }
      }
    }
    reader.endObject()
    return Landmark(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Landmark?) {
    // A null Landmark is rejected instead of being written as JSON null. Callers who need null
    // output must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    bigDecimalAdapter.toJson(writer, value.id)
    writer.name("geoCoords")
    geoCoordsAdapter.toJson(writer, value.geoCoords)
    writer.endObject()
  }
}
