/*
 * Converts NbplErrorPinRecoverLimit to and from a JSON object. Reading makes one pass over the
 * object's keys and matches each against a fixed option list. Values go to per-type adapters that
 * are built once in the constructor. Absent keys fall back to the data class defaults, except
 * errorCode, which is required. Writing always emits all four keys in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NbplErrorPinRecoverLimitJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorPinRecoverLimit>() {
  /**
   * Indexes 0 to 3 follow this order, and the when in fromJson dispatches on them, so reordering
   * these names breaks field assignment.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  /**
   * One String adapter serves both timeStamp and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "httpStatus")

  override fun fromJson(reader: JsonReader): NbplErrorPinRecoverLimit {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws instead of using the default. For
        // example, {"timeStamp": null} fails, while omitting timeStamp gives the default string.
        0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeStamp", "timeStamp", reader)
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorCode", "errorCode", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        3 -> httpStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("httpStatus", "httpStatus", reader)
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the body are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that were missing leave their locals null, so the defaults are applied again here. A
    // body holding only errorCode gives httpStatus 403 and message "Pin recover limit".
    return NbplErrorPinRecoverLimit(
        timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
        errorCode =
            errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        message = message ?: "Pin recover limit",
        httpStatus = httpStatus ?: 403
    )
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorPinRecoverLimit?) {
    // Null values are rejected here, so callers that need to write null must wrap this adapter
    // with nullSafe().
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

  /**
   * Capacity 46 equals 21 prefix characters, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String =
      buildString(46) {
      append("GeneratedJsonAdapter(").append("NbplErrorPinRecoverLimit").append(')') }
}
