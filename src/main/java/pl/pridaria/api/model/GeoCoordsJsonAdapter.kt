/*
 * Reads and writes GeoCoords, passing both lat and lng through one nullable BigDecimal adapter so
 * JSON nulls are accepted. A bit mask records which keys appeared. When both keys appeared, the
 * constructor is called directly; otherwise the Kotlin defaults constructor is invoked
 * reflectively and cached for later calls.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class GeoCoordsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoCoords>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<GeoCoords>? = null

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(GeoCoords)") }

  override fun fromJson(reader: JsonReader): GeoCoords {
    reader.beginObject()
    var lat: BigDecimal? = null
    var lng: BigDecimal? = null
    // Bit 0 tracks lat and bit 1 tracks lng. Each bit is cleared when its key is read, even if the
    // value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lng = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, -1 has bits 0 and 1 cleared, giving 0xfffffffc. With only lat
    // present, the mask is 0xfffffffe and the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GeoCoords(
          lat = lat,
          lng = lng
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GeoCoords> = this.constructorRef ?:
          GeoCoords::class.java.getDeclaredConstructor(BigDecimal::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Bits that are still set tell the constructor to use the default null for those fields, so
      // {"lat":1} yields lat 1 and lng null. The final null fills the marker parameter.
      return localConstructor.newInstance(
          lat,
          lng,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GeoCoords?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableBigDecimalAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    nullableBigDecimalAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
