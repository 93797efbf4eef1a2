/*
 * Reads and writes the GeoJson wrapper, whose only field comes from the "features" key. Unlike the
 * other adapters here, it has no null or presence checks. A missing key, a JSON null or an object
 * with only unknown keys all yield a GeoJson with a null list. Each feature element is parsed by
 * the adapter Moshi resolves for Flexzone.
 */
package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationFlexzone_GeoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationFlexzone.GeoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features")

  private val nullableListOfFlexzoneAdapter: JsonAdapter<List<Flexzone>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Flexzone::class.java), emptySet(), "flexzones")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(LocationFlexzone.GeoJson)")
  }

  override fun fromJson(reader: JsonReader): LocationFlexzone.GeoJson {
    var flexzones: List<Flexzone>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No elvis check here, so a JSON null is stored as-is and a later duplicate key replaces
        // an earlier list.
        0 -> flexzones = nullableListOfFlexzoneAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationFlexzone.GeoJson(
        flexzones = flexzones
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationFlexzone.GeoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    nullableListOfFlexzoneAdapter.toJson(writer, value_.flexzones)
    writer.endObject()
  }
}
