/*
 * Reads and writes NbplErrorBikeNotActive as a JSON object through Moshi. Keys are matched by
 * their position in the options table, each value goes through the adapter for its type, and
 * missing keys fall back to defaults after the object is closed. toJson emits the same four names
 * in the same order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NbplErrorBikeNotActiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NbplErrorBikeNotActive>() {
  /**
   * fromJson's when branches depend on this order: index 0 is timeStamp, 1 errorCode, 2 message, 3
   * httpStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "timeStamp",
      "errorCode",
      "message",
      "httpStatus")

  /**
   * One String adapter decodes and encodes both timeStamp and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "httpStatus")

  override fun toString(): String = "GeneratedJsonAdapter(NbplErrorBikeNotActive)"

  override fun fromJson(reader: JsonReader): NbplErrorBikeNotActive {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here. Only a missing key falls back to a default.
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
          // Skipping the entire value, however deeply nested, keeps the reader aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For a body holding only errorCode, the result carries message "Bike not active" and
    // httpStatus 423. A missing errorCode throws because it has no default.
    return NbplErrorBikeNotActive(
        timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
            reader),
        message = message ?: "Bike not active",
        httpStatus = httpStatus ?: 423
    )
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorBikeNotActive?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written unconditionally, defaults included.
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
