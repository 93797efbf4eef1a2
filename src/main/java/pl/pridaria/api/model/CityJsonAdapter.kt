/*
 * Reads and writes City JSON objects with Moshi, using separate adapters for the name, the
 * coordinates, the required place list and the optional landmark list. fromJson collects fields in
 * any order and tracks whether landMarks appeared in a bit mask. If it appeared, the City
 * constructor is called directly; otherwise Kotlin's defaults constructor is called reflectively
 * so the declared default applies, and that constructor is looked up once and then cached. toJson
 * writes all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<City>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "geoCoords", "places",
      "landMarks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java,
      emptySet(), "geoCoords")

  private val listOfPlaceAdapter: JsonAdapter<List<Place>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(),
      "places")

  private val nullableListOfLandmarkAdapter: JsonAdapter<List<Landmark>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Landmark::class.java), emptySet(),
      "landMarks")

  /**
   * Volatile so a constructor cached by one thread is visible to others. Two threads racing may
   * each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<City>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(City)") }

  override fun fromJson(reader: JsonReader): City {
    reader.beginObject()
    var name: String? = null
    var geoCoords: GeoCoords? = null
    var places: List<Place>? = null
    var landMarks: List<Landmark>? = null
    // Starts with all bits set. Bit 3 stands for landMarks, the fourth parameter and the only one
    // with a default, and it is cleared once that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> geoCoords = geoCoordsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("geoCoords", "geoCoords", reader)
        2 -> places = listOfPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places",
            "places", reader)
        3 -> {
          // Unlike the other fields, a JSON null is accepted here and leaves landMarks null.
          landMarks = nullableListOfLandmarkAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff7 only when bit 3 was cleared, meaning the landMarks key appeared, even with
    // a null value.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return City(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
          places = places ?: throw Util.missingProperty("places", "places", reader),
          landMarks = landMarks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<City> = this.constructorRef ?: City::class.java.getDeclaredConstructor(String::class.java, GeoCoords::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: {"name":"A","geoCoords":{},"places":[]} leaves mask0 at -1, so bit 3 is still set
      // and the constructor substitutes the default null for landMarks. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
          places ?: throw Util.missingProperty("places", "places", reader),
          landMarks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("geoCoords")
    geoCoordsAdapter.toJson(writer, value_.geoCoords)
    writer.name("places")
    listOfPlaceAdapter.toJson(writer, value_.places)
    writer.name("landMarks")
    nullableListOfLandmarkAdapter.toJson(writer, value_.landMarks)
    writer.endObject()
  }
}
