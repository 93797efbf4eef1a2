/*
 * Converts NbplErrorTooManyBikesRented to and from a JSON object, handing each field to a String,
 * NbplErrorCode or Int adapter fetched once from Moshi at construction. Reading starts from the
 * class defaults, overwrites each field found and skips unknown names.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
public class NbplErrorTooManyBikesRentedJsonAdapter(moshi: Moshi) :
  JsonAdapter<NbplErrorTooManyBikesRented>() {
  /**
   * The order here fixes what selectName returns: 0 timeStamp, 1 errorCode, 2 message, 3
   * httpStatus, matching the when branches below.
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
  override fun fromJson(reader: JsonReader): NbplErrorTooManyBikesRented {
    // These start at the data class defaults, so an absent timeStamp, message or httpStatus keeps
    // them; errorCode starts null because it has none.
    var result0: String? = "2022-09-19T12:06:35.656Z"
    var result1: NbplErrorCode? = null
    var result2: String? = "Too many bikes rented"
    var result3: Int? = 423
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected for every known field, even those with defaults,
        // instead of falling back to the default.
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
    // The !! calls cannot fail because those locals start non-null and only receive non-null
    // values; a missing errorCode throws instead.
    return NbplErrorTooManyBikesRented(
      timeStamp = result0!!,
      errorCode = result1 ?: throw Util.missingProperty("errorCode", "errorCode", reader),
      message = result2!!,
      httpStatus = result3!! 
    )
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorTooManyBikesRented?) {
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
   * Capacity 49 is the exact length of GeneratedJsonAdapter(NbplErrorTooManyBikesRented): 21 + 27
   * + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NbplErrorTooManyBikesRented").append(')')
    }
}
