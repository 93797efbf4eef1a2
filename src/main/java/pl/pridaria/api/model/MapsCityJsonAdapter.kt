/*
 * Converts MapsCity objects to and from JSON objects with Moshi. fromJson reads the seven names in
 * any order into local variables, rejects null for every field except iconUrl, skips unknown
 * names, and then builds the object, while toJson writes the fields back in a fixed order. A
 * bitmask records whether iconUrl appeared. If it did, the plain constructor is called; if not, a
 * constructor found by reflection takes the mask so MapsCity applies its own iconUrl default. That
 * constructor is looked up once and kept in constructorRef.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class MapsCityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapsCity>() {
  /**
   * Positions 0 to 6 here are the numbers selectName returns in fromJson, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "brand", "lat", "lng", "zoom",
      "bounds", "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "lat")

  private val mapsCityBoundsAdapter: JsonAdapter<MapsCityBounds> =
      moshi.adapter(MapsCityBounds::class.java, emptySet(), "bounds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  @Volatile
  private var constructorRef: Constructor<MapsCity>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MapsCity").append(')')
    }

  public override fun fromJson(reader: JsonReader): MapsCity {
    reader.beginObject()
    var name: String? = null
    var brand: String? = null
    var lat: BigDecimal? = null
    var lng: BigDecimal? = null
    var zoom: BigDecimal? = null
    var bounds: MapsCityBounds? = null
    var iconUrl: String? = null
    // Starts with all bits set. Bit 6 (value 64) stands for iconUrl, the seventh constructor
    // parameter, and a set bit tells Kotlin's default-arguments constructor to use that
    // parameter's default.
    var mask0: Int = -1
    while (reader.hasNext()) {
      // A name repeated in the input overwrites the earlier value, since each branch just
      // reassigns its variable.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          brand = stringAdapter.fromJson(reader)
          if (brand == null) {
            throw Util.unexpectedNull("brand", "brand", reader)
          }
        }
        2 -> {
          lat = bigDecimalAdapter.fromJson(reader)
          if (lat == null) {
            throw Util.unexpectedNull("lat", "lat", reader)
          }
        }
        3 -> {
          lng = bigDecimalAdapter.fromJson(reader)
          if (lng == null) {
            throw Util.unexpectedNull("lng", "lng", reader)
          }
        }
        4 -> {
          zoom = bigDecimalAdapter.fromJson(reader)
          if (zoom == null) {
            throw Util.unexpectedNull("zoom", "zoom", reader)
          }
        }
        5 -> {
          bounds = mapsCityBoundsAdapter.fromJson(reader)
          if (bounds == null) {
            throw Util.unexpectedNull("bounds", "bounds", reader)
          }
        }
        6 -> {
          // An explicit JSON null is accepted and still counts as present, so iconUrl stays null
          // instead of taking its default.
          iconUrl = nullableStringAdapter.fromJson(reader)
          // Clearing the bit marks iconUrl as present, so its default is not applied
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xffffffbf gives 0xffffffbf, so equality means iconUrl was read and no
    // default is needed. Required fields that are absent are reported by missingProperty in either
    // path.
    if (mask0 == 0xffffffbf.toInt()) {
      return MapsCity(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
        bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
        iconUrl = iconUrl,
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MapsCity>? = this.constructorRef
    // The parameter types must mirror MapsCity's constructor, followed by the Int mask and the
    // default-constructor marker, or the lookup fails.
    val constructor: Constructor<MapsCity> = localConstructor ?:
        MapsCity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        MapsCityBounds::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is passed with bit 6 still set, so the constructor applies iconUrl's default; the
    // trailing null fills the marker parameter.
    return constructor.newInstance(
      name ?: throw Util.missingProperty("name", "name", reader),
      brand ?: throw Util.missingProperty("brand", "brand", reader),
      lat ?: throw Util.missingProperty("lat", "lat", reader),
      lng ?: throw Util.missingProperty("lng", "lng", reader),
      zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
      bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
      iconUrl,
      mask0,
      null
    )
  }

  /**
   * Null input throws here; wrapping the adapter with nullSafe() handles null before this method
   * is reached.
   */
  public override fun toJson(writer: JsonWriter, `value`: MapsCity?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("brand")
    stringAdapter.toJson(writer, `value`.brand)
    writer.name("lat")
    bigDecimalAdapter.toJson(writer, `value`.lat)
    writer.name("lng")
    bigDecimalAdapter.toJson(writer, `value`.lng)
    writer.name("zoom")
    bigDecimalAdapter.toJson(writer, `value`.zoom)
    writer.name("bounds")
    mapsCityBoundsAdapter.toJson(writer, `value`.bounds)
    // All seven names are written each time, iconUrl included, and its null value goes to the
    // nullable adapter rather than being rejected.
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, `value`.iconUrl)
    writer.endObject()
  }
}
