/*
 * Converts NbplBike to and from JSON with Moshi. fromJson requires a non-null number, accepts a
 * null or absent bikeType and skips unknown names, while toJson writes both names. A bitmask
 * tracks whether bikeType appeared; if it did not, a cached constructor found by reflection lets
 * NbplBike apply its own bikeType default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class NbplBikeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplBike>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "bikeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "number")

  private val nullableBikeTypeAdapter: JsonAdapter<BikeType?> =
      moshi.adapter(BikeType::class.java, emptySet(), "bikeType")

  @Volatile
  private var constructorRef: Constructor<NbplBike>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NbplBike").append(')')
    }

  public override fun fromJson(reader: JsonReader): NbplBike {
    reader.beginObject()
    var number: String? = null
    var bikeType: BikeType? = null
    // Bit 1 (value 2) stands for bikeType, the second constructor parameter, and stays set while
    // bikeType is unread.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = stringAdapter.fromJson(reader)
          if (number == null) {
            throw Util.unexpectedNull("number", "number", reader)
          }
        }
        1 -> {
          // A JSON null for bikeType is stored as null and still clears the bit below.
          bikeType = nullableBikeTypeAdapter.fromJson(reader)
          // Clearing the bit marks bikeType as present, so its default is not applied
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
    // Example: -1 and 0xfffffffd gives 0xfffffffd, so equality means bikeType was present and the
    // plain constructor is enough.
    if (mask0 == 0xfffffffd.toInt()) {
      return NbplBike(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        bikeType = bikeType,
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<NbplBike>? = this.constructorRef
    // Looked up once by the parameter types number, bikeType, Int mask and marker, then stored in
    // constructorRef for later reads.
    val constructor: Constructor<NbplBike> = localConstructor ?:
        NbplBike::class.java.getDeclaredConstructor(String::class.java, BikeType::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // mask0 with bit 1 still set makes the constructor use bikeType's declared default; a missing
    // number still throws first.
    return constructor.newInstance(
      number ?: throw Util.missingProperty("number", "number", reader),
      bikeType,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NbplBike?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, `value`.number)
    writer.name("bikeType")
    nullableBikeTypeAdapter.toJson(writer, `value`.bikeType)
    writer.endObject()
  }
}
