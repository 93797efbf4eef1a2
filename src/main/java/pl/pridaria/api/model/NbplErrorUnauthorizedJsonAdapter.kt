/*
 * Reads and writes NbplErrorUnauthorized as a JSON object, delegating fields to String,
 * NbplErrorCode and Int adapters taken from Moshi when the adapter is built. Parsing begins from
 * the class defaults, replaces each field that appears and skips names it does not know.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
public class NbplErrorUnauthorizedJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorUnauthorized>() {
  /**
   * selectName yields the position in this list, so 0 to 3 in the when below must follow this
   * order; -1 means an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message",
      "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "httpStatus")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NbplErrorUnauthorized {
    // Seeded with the data class defaults so omitted fields keep them; errorCode is null since the
    // class gives it no default.
    var result0: String? = "2022-09-19T12:06:35.656Z"
    var result1: NbplErrorCode? = null
    var result2: String? = "Unauthorized"
    var result3: Int? = 401
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known field throws rather than reverting to a default.
        0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "timeStamp", reader)
        1 -> result1 = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        2 -> result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> result3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
            "httpStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The !! operators hold because those locals are never set to null; an errorCode never seen
    // raises a missing-property error here.
    return NbplErrorUnauthorized(
      timeStamp = result0!!,
      errorCode = result1 ?: throw Util.missingProperty("errorCode", "errorCode", reader),
      message = result2!!,
      httpStatus = result3!! 
    )
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorUnauthorized?) {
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
   * Capacity 43 equals the length of GeneratedJsonAdapter(NbplErrorUnauthorized): 21 + 21 + 1
   * characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NbplErrorUnauthorized").append(')')
    }
}
