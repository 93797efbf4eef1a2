/*
 * Converts NbplErrorEbikeIsCharging to and from a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus. fromJson reads the object's names once through the options table and
 * hands each value to a shared String, NbplErrorCode or Int delegate adapter. Meanwhile a bit mask
 * records which of the defaulted properties appeared. The mask then picks either the plain
 * constructor or a default-filling constructor found by reflection and cached in constructorRef.
 * toJson writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NbplErrorEbikeIsChargingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorEbikeIsCharging>() {

  /**
   * selectName returns each name's index in this list, so the order must match the 0 to 3 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timeStamp",
    "errorCode",
    "message",
    "httpStatus"
  )

  /**
   * One String adapter serves both timeStamp and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, kotlin.collections.emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "httpStatus")

  /**
   * Filled lazily on the first object that lacks a defaulted key. Two racing threads may both do
   * the lookup, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorEbikeIsCharging>? = null

  override fun fromJson(reader: JsonReader): NbplErrorEbikeIsCharging {
    reader.beginObject()
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // Starts at 0 rather than null because it is unboxed into the primitive int slot of the
    // synthetic constructor. When its mask bit is still set, that constructor ignores the 0 and
    // uses the default.
    var httpStatus: Int? = 0
    // All bits start set. Reading timeStamp, message or httpStatus clears bit 1, 4 or 8. errorCode
    // has no default, so bit 2 is never cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once, and a repeated key just overwrites the earlier value.
          timeStamp = stringAdapter.fromJson(reader)
          if (timeStamp == null) {
            throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          errorCode = nbplErrorCodeAdapter.fromJson(reader)
          if (errorCode == null) {
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader)
          if (httpStatus == null) {
            throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
          }
          mask0 = mask0 and (8.inv())
        }
      }
    }
    // 0xfffffff2 below is -1 with bits 1, 4 and 8 cleared, a value mask0 reaches only when all
    // three defaulted keys were present.
    reader.endObject()
    // All properties with defaults were read, so the primary constructor is used directly.
    return if (mask0 == 0xfffffff2.toInt()) {
      // errorCode is checked only after the whole object is read, so an absent key raises
      // missingProperty rather than unexpectedNull.
      if (errorCode == null) {
        throw Util.missingProperty("errorCode", "errorCode", reader)
      }
      NbplErrorEbikeIsCharging(timeStamp as String, errorCode, message as String, httpStatus as Int)
    } else {
      // The synthetic constructor fills in defaults for the bits still set in the mask.
      val localConstructor: Constructor<NbplErrorEbikeIsCharging> = this.constructorRef
        ?: NbplErrorEbikeIsCharging::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (errorCode == null) {
        throw Util.missingProperty("errorCode", "errorCode", reader)
      }
      // Example: input with only errorCode and message leaves mask0 at 0xfffffffb, so set bits 1
      // and 8 make the constructor use defaults for timeStamp and httpStatus. The trailing null
      // fills the marker parameter.
      localConstructor.newInstance(timeStamp, errorCode, message, httpStatus, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NbplErrorEbikeIsCharging?) {
    if (value == null) {
      // This adapter cannot write null itself; callers that need it must wrap it with nullSafe().
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, even when it equals the default, so output always has the
    // full shape fromJson reads.
    writer.beginObject()
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.name("errorCode")
    nbplErrorCodeAdapter.toJson(writer, value.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value.httpStatus)
    writer.endObject()
  }

  override fun toString(): String {
    // Label returned when the adapter is printed or logged.
    return "GeneratedJsonAdapter(NbplErrorEbikeIsCharging)"
  }
}
