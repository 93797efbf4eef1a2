/*
 * Converts LocationFlexzone to and from a JSON object with the keys "brandUid" and "geojson". The
 * nested object goes to the GeoJson adapter that Moshi supplies, so its own rules apply inside,
 * such as accepting a null feature list. Both fields are required. fromJson throws on a JSON null
 * as soon as it is read and on an absent key after endObject. toJson writes the keys in the
 * options' order.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationFlexzoneJsonAdapter(moshi: Moshi) : JsonAdapter<LocationFlexzone>() {
  /**
   * Index 0 is "brandUid" and index 1 is "geojson"; the branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandUid", "geojson")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  private val geoJsonAdapter: JsonAdapter<LocationFlexzone.GeoJson> =
      moshi.adapter(LocationFlexzone.GeoJson::class.java, emptySet(), "geojson")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(LocationFlexzone)")
  }

  override fun fromJson(reader: JsonReader): LocationFlexzone {
    var domain: String? = null
    var geoJson: LocationFlexzone.GeoJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> domain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("domain", "brandUid", reader)
        1 -> geoJson = geoJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geojson",
            "geojson", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"brandUid":"a"} the loop ends with geoJson still null, so construction throws a
    // missing-property error naming geojson.
    return LocationFlexzone(
        domain = domain ?: throw Util.missingProperty("domain", "brandUid", reader),
        geojson = geoJson ?: throw Util.missingProperty("geojson", "geojson", reader)
    )
  }

  override fun toJson(writer: JsonWriter, flexzone: LocationFlexzone?) {
    if (flexzone == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandUid")
    stringAdapter.toJson(writer, flexzone.domain)
    writer.name("geojson")
    geoJsonAdapter.toJson(writer, flexzone.geojson)
    writer.endObject()
  }
}
