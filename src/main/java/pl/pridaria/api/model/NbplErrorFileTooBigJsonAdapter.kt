/*
 * Serialises NbplErrorFileTooBig to and from JSON with the keys timeStamp, errorCode, message and
 * httpStatus. Decoding walks the names once, converts each value with a delegate adapter, and
 * clears mask bits for defaulted keys found. The final mask then selects the primary constructor
 * or a cached reflective one that fills in defaults. Encoding writes all four keys in a fixed
 * order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NbplErrorFileTooBigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorFileTooBig>() {

  /**
   * Must stay in the same order as the 0 to 3 branches in fromJson, because selectName returns
   * these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timeStamp",
    "errorCode",
    "message",
    "httpStatus"
  )

  /**
   * Used for both timeStamp and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, kotlin.collections.emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "httpStatus")

  /**
   * Holds the default-filling constructor after its first lookup. Volatile publishes it across
   * threads, and a racing duplicate lookup is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorFileTooBig>? = null

  override fun fromJson(reader: JsonReader): NbplErrorFileTooBig {
    reader.beginObject()
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // A 0 placeholder, since the synthetic constructor takes a primitive int. It is ignored in
    // favour of 413 when the httpStatus bit is still set.
    var httpStatus: Int? = 0
    // mask0 starts with all bits set, and bits 1, 4 and 8 are cleared when timeStamp, message and
    // httpStatus arrive. Bit 2, for the required errorCode, is never touched.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Extra keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected immediately, and a later duplicate key replaces the earlier
          // value.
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
    // The check below uses 0xfffffff2, which is -1 with bits 1, 4 and 8 cleared, so it holds only
    // when all three defaulted keys were read.
    reader.endObject()
    // All properties with defaults were read, so the primary constructor is used directly.
    return if (mask0 == 0xfffffff2.toInt()) {
      // An absent errorCode is reported here as a missing property.
      if (errorCode == null) {
        throw Util.missingProperty("errorCode", "errorCode", reader)
      }
      NbplErrorFileTooBig(timeStamp as String, errorCode, message as String, httpStatus as Int)
    } else {
      // The synthetic constructor fills in defaults for the bits still set in the mask.
      val localConstructor: Constructor<NbplErrorFileTooBig> = this.constructorRef
        ?: NbplErrorFileTooBig::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (errorCode == null) {
        throw Util.missingProperty("errorCode", "errorCode", reader)
      }
      // Example: with errorCode and httpStatus only, mask0 is 0xfffffff7, leaving bits 1 and 4
      // set, so the constructor uses the default timeStamp and message. The null fills the marker
      // parameter.
      localConstructor.newInstance(timeStamp, errorCode, message, httpStatus, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NbplErrorFileTooBig?) {
    // Rejects null; callers must wrap the adapter with nullSafe() to write it.
    if (value == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it equals its default.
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
    // Label shown when the adapter is printed.
    return "GeneratedJsonAdapter(NbplErrorFileTooBig)"
  }
}
