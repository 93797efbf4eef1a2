/*
 * Converts GetRentabilityInput to and from a JSON object with the string members lat, lng and
 * distance. toJson always writes all three. fromJson collects them in any order and skips unknown
 * members; it requires lat and lng and treats distance as optional.
 */
package pl.pridaria.api.model

public class GetRentabilityInputJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<pl.pridaria.api.model.GetRentabilityInput>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("lat", "lng", "distance")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "lat")

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: pl.pridaria.api.model.GetRentabilityInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    stringAdapter.toJson(writer, value_.lng)
    writer.name("distance")
    stringAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetRentabilityInput)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): pl.pridaria.api.model.GetRentabilityInput? {
    var lat: kotlin.String? = null
    var lng: kotlin.String? = null
    var distance: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order given to options: 0 is lat, 1 is lng, 2 is distance and -1 is
      // anything else. On -1, selectName leaves the name unread, so that branch skips both the
      // name and the value to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> {
          lat = stringAdapter.fromJson(reader)
          if (lat == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("lat", "lat", reader)
          }
        }

        1 -> {
          lng = stringAdapter.fromJson(reader)
          if (lng == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("lng", "lng", reader)
          }
        }

        2 -> {
          distance = stringAdapter.fromJson(reader)
          if (distance == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("distance", "distance", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing members are checked only after the whole object is read, and in declaration order,
    // so {"distance":"5"} reports lat rather than lng.
    if (lat == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("lat", "lat", reader)
    }
    if (lng == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("lng", "lng", reader)
    }
    // Two constructor calls let an absent distance fall back to the data class default. For
    // example, {"lat":"52.2","lng":"21.0"} produces an input with distance "100".
    return when {
      distance == null -> GetRentabilityInput(
        lat = lat,
        lng = lng,
      )
      else -> GetRentabilityInput(
        lat = lat,
        lng = lng,
        distance = distance,
      )
    }
  }
}
