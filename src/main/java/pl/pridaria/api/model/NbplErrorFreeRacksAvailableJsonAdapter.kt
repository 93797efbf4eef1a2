/*
 * Converts NbplErrorFreeRacksAvailable to and from a JSON object with Moshi, passing each field to
 * an adapter taken from the Moshi instance given to the constructor. fromJson reads the fields in
 * any order and records in a bit mask which defaulted fields appeared. It then either calls the
 * Kotlin constructor directly or uses the reflected defaults constructor, cached across calls, so
 * that absent fields take their declared defaults. toJson writes all four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorFreeRacksAvailableJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorFreeRacksAvailable>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match, so adding or reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timeStamp",
    "errorCode",
    "message",
    "httpStatus"
  )

  /**
   * Reused for both timeStamp and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(
    NbplErrorCode::class.java,
    emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.java,
    emptySet(), "httpStatus")

  /**
   * The defaults constructor, looked up on the first read that lacks a defaulted field and reused
   * after that; two threads racing may each look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorFreeRacksAvailable>? = null

  override fun fromJson(reader: JsonReader): NbplErrorFreeRacksAvailable {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // This value is only a placeholder: when httpStatus is absent its mask bit stays set and the
    // defaults constructor ignores what is passed here.
    var httpStatus: Int? = 0
    // Each cleared bit marks a parameter with a default value that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          mask0 = mask0 and 1.inv()
        }
        // errorCode has no default, so it clears no mask bit, and its absence is caught only after
        // the loop by missingProperty.
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 2 and 3 of -1 gives -1 - (1 + 4 + 8) = -14, which means timeStamp, message
    // and httpStatus were all read. For example, a body with only errorCode and message leaves -5,
    // so the reflective branch runs and fills timeStamp and httpStatus from their defaults.
    if (mask0 == -14) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorFreeRacksAvailable(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus as Int
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing values
      val localConstructor: Constructor<NbplErrorFreeRacksAvailable> = this.constructorRef
          ?: NbplErrorFreeRacksAvailable::class.java.getDeclaredConstructor(
              String::class.java,
              NbplErrorCode::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the constructor's parameters, then the mask, in which a set bit
      // selects that parameter's default, then null for the marker parameter.
      return localConstructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field, including those equal to their defaults; a null value throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NbplErrorFreeRacksAvailable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    writer.name("errorCode")
    nbplErrorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(NbplErrorFreeRacksAvailable)") }
}
