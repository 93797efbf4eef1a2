package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  /**
   * Options order fixes the selectName indices 0 to 5 used below; it must stay aligned with the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("domain", "isMainDomain",
      "geoCoords", "name", "zoom", "cities")

  /**
   * One String adapter serves both "domain" and "name", since neither carries qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  /**
   * The primitive boolean type is requested, so the adapter yields a value that cannot itself be
   * null; null input is caught by the elvis check.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMainDomain")

  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java,
      emptySet(), "geoCoords")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "zoom")

  /**
   * p0_2.f builds the List<City> type passed to Moshi, so element types are resolved by the City
   * adapter.
   */
  private val listOfCityAdapter: JsonAdapter<List<City>> = moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java),
      emptySet(), "cities")

  override fun toString(): String = "GeneratedJsonAdapter(Location)"

  override fun fromJson(reader: JsonReader): Location {
    reader.beginObject()
    var domain: String? = null
    var isMainDomain: Boolean? = null
    var geoCoords: GeoCoords? = null
    var name: String? = null
    var zoom: BigDecimal? = null
    var cities: List<City>? = null
    while (reader.hasNext()) {
      // Duplicate keys overwrite earlier values, so the last occurrence wins; unknown keys are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present-but-null value throws unexpectedNull at the point of reading, keeping the
          // reader path in the error.
          domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
              "domain", reader)
        }
        1 -> {
          isMainDomain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isMainDomain", "isMainDomain", reader)
        }
        2 -> {
          geoCoords = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "geoCoords", "geoCoords", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        4 -> {
          zoom = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoom",
              "zoom", reader)
        }
        5 -> {
          cities = listOfCityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "cities", "cities", reader)
        }
      }
    }
    reader.endObject()
    // All six properties are required; any one absent from the object throws missingProperty after
    // endObject.
    return Location(
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        isMainDomain = isMainDomain ?: throw Util.missingProperty("isMainDomain",
            "isMainDomain", reader),
        geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
        cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    // Writing a null Location throws; wrap with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.name("isMainDomain")
    booleanAdapter.toJson(writer, value.isMainDomain)
    writer.name("geoCoords")
    geoCoordsAdapter.toJson(writer, value.geoCoords)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("zoom")
    bigDecimalAdapter.toJson(writer, value.zoom)
    writer.name("cities")
    listOfCityAdapter.toJson(writer, value.cities)
    writer.endObject()
  }
}
