/*
 * Converts NbplErrorBikeCannotRentForOtherReasons to and from a JSON object with Moshi. fromJson
 * matches each key against the options table, decodes its value with the adapter for that field's
 * type, and builds the object once the closing brace is read; toJson writes all four fields back
 * in a fixed order. The three field adapters are obtained from Moshi once, at construction, and
 * reused on every call.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NbplErrorBikeCannotRentForOtherReasonsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NbplErrorBikeCannotRentForOtherReasons>() {
  /**
   * The order is relied on: selectName returns the position of the matched name, and fromJson maps
   * 0 to timeStamp through 3 to httpStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "timeStamp",
      "errorCode",
      "message",
      "httpStatus")

  /**
   * Serves both timeStamp and message, since both are String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "httpStatus")

  override fun toString(): String =
      "GeneratedJsonAdapter(NbplErrorBikeCannotRentForOtherReasons)"

  override fun fromJson(reader: JsonReader): NbplErrorBikeCannotRentForOtherReasons {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws here instead of taking the default,
        // so null and absent keys are handled differently.
        0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeStamp", "timeStamp", reader)
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorCode", "errorCode", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        3 -> httpStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("httpStatus", "httpStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys get the same defaults as the constructor; for example, a body holding only
    // errorCode yields message "Bike cannot be rented for others reason" and httpStatus 423.
    // errorCode has no default, so its absence throws.
    return NbplErrorBikeCannotRentForOtherReasons(
        timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
            reader),
        message = message ?: "Bike cannot be rented for others reason",
        httpStatus = httpStatus ?: 423
    )
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorBikeCannotRentForOtherReasons?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even one equal to its default, so the output always holds all four
    // keys.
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
}
