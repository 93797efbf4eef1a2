/*
 * A Moshi adapter that converts AvailabilityStatus to and from JSON, where availableBikes is
 * required and the five other counts are optional. fromJson reads each key into a local and
 * records in mask0 which optional keys appeared. Afterwards it either calls the normal constructor
 * or, when some were absent, the Kotlin defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all six keys in table order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AvailabilityStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailabilityStatus>() {

  /**
   * Indexes 0 to 5 in this list line up with the branches of fromJson and with bit positions 0 to
   * 5 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "availableBikes",
      "bikes",
      "bookedBikes",
      "bikeRacks",
      "freeRacks",
      "freeSpecialRacks"
      )

  private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal> =
      moshi.adapter(java.math.BigDecimal::class.java, emptySet(), "availableBikes")

  private val nullableBigDecimalAdapter:
      JsonAdapter<java.math.BigDecimal?> = moshi.adapter(java.math.BigDecimal::class.java,
      emptySet(), "bikes")

  @Volatile
  private var constructorRef: Constructor<AvailabilityStatus>? = null

  override fun fromJson(reader: JsonReader): AvailabilityStatus {
    var availableBikes: java.math.BigDecimal? = null
    var bikes: java.math.BigDecimal? = null
    var bookedBikes: java.math.BigDecimal? = null
    var bikeRacks: java.math.BigDecimal? = null
    var freeRacks: java.math.BigDecimal? = null
    var freeSpecialRacks: java.math.BigDecimal? = null
    // mask0 starts with every bit set, meaning all parameters use their defaults. Each optional
    // key that is read clears its own bit; for example, bikes clears bit 1 via 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // availableBikes has no default, so its bit is never cleared. A JSON null for it throws
        // unexpectedNull.
        0 -> availableBikes = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBikes",
            "availableBikes", reader)
        1 -> {
          // The bit is cleared even when the value is null, so an explicit null is passed on
          // instead of the default.
          bikes = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bookedBikes = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bikeRacks = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          freeRacks = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          freeSpecialRacks = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 means bits 1 to 5 are all cleared, so every optional key was seen. If only bikes
    // was read, mask0 is 0xfffffffd and the reflective branch runs.
    return if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AvailabilityStatus(
          availableBikes = availableBikes ?: throw Util.missingProperty("availableBikes",
              "availableBikes", reader),
          bikes = bikes,
          bookedBikes = bookedBikes,
          bikeRacks = bikeRacks,
          freeRacks = freeRacks,
          freeSpecialRacks = freeSpecialRacks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor : Constructor<AvailabilityStatus> =
          this.constructorRef ?:
          AvailabilityStatus::class.java.getDeclaredConstructor(java.math.BigDecimal::class.java,
          java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
          java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
          java.math.BigDecimal::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The defaults constructor takes the six values, then mask0, where a set bit tells it to use
      // that parameter's default, and then a null marker argument.
      localConstructor.newInstance(
          availableBikes ?:
              throw Util.missingProperty("availableBikes", "availableBikes", reader),
          bikes,
          bookedBikes,
          bikeRacks,
          freeRacks,
          freeSpecialRacks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: AvailabilityStatus?) {
    // Null input is refused; wrap the adapter with nullSafe() to emit JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableBikes")
    bigDecimalAdapter.toJson(writer, value.availableBikes)
    writer.name("bikes")
    nullableBigDecimalAdapter.toJson(writer, value.bikes)
    writer.name("bookedBikes")
    nullableBigDecimalAdapter.toJson(writer, value.bookedBikes)
    writer.name("bikeRacks")
    nullableBigDecimalAdapter.toJson(writer, value.bikeRacks)
    writer.name("freeRacks")
    nullableBigDecimalAdapter.toJson(writer, value.freeRacks)
    writer.name("freeSpecialRacks")
    nullableBigDecimalAdapter.toJson(writer, value.freeSpecialRacks)
    writer.endObject()
  }

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(AvailabilityStatus)"
}
