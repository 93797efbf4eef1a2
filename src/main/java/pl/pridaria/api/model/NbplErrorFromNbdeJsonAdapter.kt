/*
 * Converts NbplErrorFromNbde to and from a JSON object with Moshi, handing each field to an
 * adapter obtained from the given Moshi instance. fromJson reads the five known names in any
 * order, skips unknown ones, and clears one mask bit for each defaulted field it sees. If all four
 * defaulted fields were seen, it calls the constructor directly. Otherwise it passes the mask to
 * the cached, reflected defaults constructor. toJson always emits all five fields in declaration
 * order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorFromNbdeJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorFromNbde>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timeStamp",
    "errorCode",
    "message",
    "httpStatus",
    "nbdeError"
  )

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
   * Because this adapter is for Any?, whatever Moshi's generic object adapter builds from the
   * nested JSON is stored as is.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
    Any::class.java,
    emptySet(), "nbdeError")

  /**
   * The defaults constructor is cached after its first lookup; a race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorFromNbde>? = null

  override fun fromJson(reader: JsonReader): NbplErrorFromNbde {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // This is a placeholder that the defaults constructor ignores while bit 3 remains set.
    var httpStatus: Int? = 0
    var nbdeError: Any? = null
    // Each cleared bit marks a parameter with a default value that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          mask0 = mask0 and 1.inv()
        }
        // A missing errorCode is not tracked in the mask and is rejected after the loop in either
        // branch.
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
        4 -> {
          // Unlike the other fields, an explicit JSON null is accepted here and still clears bit
          // 4, so the result holds null rather than the default.
          nbdeError = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 minus (1 + 4 + 8 + 16) is -30, meaning timeStamp, message, httpStatus and nbdeError all
    // appeared. For example, a body without nbdeError leaves -14 and takes the reflective path.
    if (mask0 == -30) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorFromNbde(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus as Int,
          nbdeError = nbdeError
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing values
      val localConstructor: Constructor<NbplErrorFromNbde> = this.constructorRef
          ?: NbplErrorFromNbde::class.java.getDeclaredConstructor(
              String::class.java,
              NbplErrorCode::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask, with a set bit meaning use the default, and null for the marker come after the
      // five field values, in the order of the constructor's parameter types.
      return localConstructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          nbdeError,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorFromNbde?) {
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
    writer.name("nbdeError")
    // A null payload is written as JSON null instead of the key being omitted.
    nullableAnyAdapter.toJson(writer, value_.nbdeError)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(NbplErrorFromNbde)") }
}
