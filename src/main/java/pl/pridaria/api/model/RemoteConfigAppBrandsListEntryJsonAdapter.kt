/*
 * Reads and writes RemoteConfigAppBrandsListEntry as a JSON object with four keys. One String
 * adapter serves brandUid and brandName, and one boolean adapter serves both flags. fromJson
 * gathers values into nullable locals, skips unknown keys, then calls the constructor directly;
 * every parameter is required, so no bitmask or reflection is needed. toJson writes the same four
 * keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonDataException

class RemoteConfigAppBrandsListEntryJsonAdapter(moshi: JsonAdapterFactory) :
    JsonAdapter<RemoteConfigAppBrandsListEntry>() {
  /**
   * fromJson's branches 0 to 3 match indexes in this list, so its order must stay in step with
   * them.
   */
  private val options: JsonOptions = JsonOptions.of("brandUid", "brandName", "isRegistrationAllowed",
      "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "brandUid")

  /**
   * Looked up for the primitive boolean type and shared by both flag keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRegistrationAllowed")

  override fun toJson(writer: JsonWriter, value_: RemoteConfigAppBrandsListEntry?) {
    // Null input is rejected instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandUid")
    stringAdapter.toJson(writer, value_.brandUid)
    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("isRegistrationAllowed")
    booleanAdapter.toJson(writer, value_.isRegistrationAllowed)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  /**
   * 52 is the exact length of the appended text.
   */
  override fun toString() = buildString(52) { append("GeneratedJsonAdapter(RemoteConfigAppBrandsListEntry)") }

  override fun fromJson(reader: JsonReader): RemoteConfigAppBrandsListEntry {
    var result: RemoteConfigAppBrandsListEntry? = null
    reader.beginObject()
    var brandUid: String? = null
    var brandName: String? = null
    var isRegistrationAllowed: Boolean? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key outside the four options is consumed and ignored, together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null under brandUid fails immediately; a missing brandUid fails later, when the
          // entry is built.
          brandUid = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull(
              "brandUid", "brandUid", reader)
        }
        1 -> {
          brandName = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull(
              "brandName", "brandName", reader)
        }
        2 -> {
          // The elvis check covers a null result from the boolean adapter; a key seen twice keeps
          // its last value.
          isRegistrationAllowed = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException.unexpectedNull("isRegistrationAllowed", "isRegistrationAllowed",
              reader)
        }
        3 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull(
              "isActive", "isActive", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in parameter order, so an object lacking both brandUid and
    // isActive fails on brandUid first.
    result = RemoteConfigAppBrandsListEntry(
        brandUid = brandUid ?: throw JsonDataException.missingProperty("brandUid", "brandUid",
            reader),
        brandName = brandName ?: throw JsonDataException.missingProperty("brandName", "brandName",
            reader),
        isRegistrationAllowed = isRegistrationAllowed ?: throw
            JsonDataException.missingProperty("isRegistrationAllowed", "isRegistrationAllowed",
            reader),
        isActive = isActive ?: throw JsonDataException.missingProperty("isActive", "isActive",
            reader)
    )
    return result
  }
}
