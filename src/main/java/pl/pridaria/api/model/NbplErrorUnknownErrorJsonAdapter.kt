/*
 * Converts between JSON objects and NbplErrorUnknownError for Moshi. fromJson reads the four known
 * names in any order and hands each value to a per-type adapter. It records in a bitmask which
 * defaulted fields appeared. If all of them appeared, the constructor is called directly;
 * otherwise a cached reflective constructor takes the mask so the class defaults fill the gaps.
 * toJson writes all four fields back in a fixed order.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NbplErrorUnknownErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorUnknownError>() {
  /**
   * The index order (0 timeStamp, 1 errorCode, 2 message, 3 httpStatus) must match the branches of
   * the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("timeStamp", "errorCode", "message",
      "httpStatus"))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(java.lang.Integer.TYPE, emptySet(),
      "httpStatus")

  /**
   * Looked up on first need and then reused; it is volatile, so a race between threads only
   * repeats the lookup.
   */
  @Volatile private var constructorRef: Constructor<NbplErrorUnknownError>? = null

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(NbplErrorUnknownError)") }

  override fun fromJson(reader: JsonReader): NbplErrorUnknownError {
    reader.beginObject()

    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // Starts at 0 rather than null so that a non-null int can be passed to the reflective
    // constructor when the name is absent; the set mask bit makes the default replace it.
    var httpStatus: Int? = 0

    // All bits start set, and each defaulted field that is read clears its own bit (0 timeStamp, 2
    // message, 3 httpStatus); errorCode has no bit because it has no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null throws, and a repeated name overwrites the earlier value.
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorCode", "errorCode", reader)
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with only errorCode and message leaves the mask at 0xfffffffb, not
    // 0xfffffff2, so the reflective path runs and timeStamp and httpStatus take their defaults.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorUnknownError(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader), 
          message = message as String,
          httpStatus = httpStatus!!)
    } else {
      // Kotlin's default-argument constructor takes the four values plus the mask and a marker;
      // any parameter whose bit is still set gets its default.
      val localConstructor: Constructor<NbplErrorUnknownError> = this.constructorRef ?:
          NbplErrorUnknownError::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Integer.TYPE,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NbplErrorUnknownError?) {
    // Null is refused here, so nullable use needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}
