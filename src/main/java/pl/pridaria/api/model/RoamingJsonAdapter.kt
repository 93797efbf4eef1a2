/*
 * Converts Roaming to and from a JSON object with two required string keys and a required list of
 * strings. One string adapter serves both URL fields, and a list adapter serves
 * agreementsToAccept; both come from Moshi at construction. Reading accepts keys in any order,
 * skips unknown ones and constructs Roaming only after endObject, once every field has been
 * checked.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RoamingJsonAdapter(moshi: Moshi) : JsonAdapter<Roaming>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("agreementUrl", "privacyPolicyUrl", "agreementsToAccept")

  /**
   * Both URL fields use this adapter because they have the same type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(),
      "agreementUrl")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "agreementsToAccept")

  /**
   * Writes the three keys in declaration order. A null Roaming is refused here rather than written
   * as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Roaming?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreementUrl")
    stringAdapter.toJson(writer, value_.agreementUrl)
    writer.name("privacyPolicyUrl")
    stringAdapter.toJson(writer, value_.privacyPolicyUrl)
    writer.name("agreementsToAccept")
    listOfStringAdapter.toJson(writer, value_.agreementsToAccept)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Roaming)") }

  override fun fromJson(reader: JsonReader): Roaming {
    reader.beginObject()
    var agreementUrl: String? = null
    var privacyPolicyUrl: String? = null
    var agreementsToAccept: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Each of the three keys rejects an explicit JSON null right after it is read.
          agreementUrl = stringAdapter.fromJson(reader)
          if (agreementUrl == null) {
            throw Util.unexpectedNull(
                "agreementUrl", "agreementUrl", reader)
          }
        }
        1 -> {
          privacyPolicyUrl = stringAdapter.fromJson(reader)
          if (privacyPolicyUrl == null) {
            throw Util.unexpectedNull(
                "privacyPolicyUrl", "privacyPolicyUrl", reader)
          }
        }
        2 -> {
          agreementsToAccept = listOfStringAdapter.fromJson(reader)
          if (agreementsToAccept == null) {
            throw Util.unexpectedNull(
                "agreementsToAccept", "agreementsToAccept", reader)
          }
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its variable null, and the first such field in this order
    // throws. For example, an object with only agreementUrl fails on privacyPolicyUrl.
    return Roaming(
        agreementUrl = agreementUrl ?: throw Util.missingProperty("agreementUrl", "agreementUrl",
            reader),
        privacyPolicyUrl = privacyPolicyUrl ?: throw Util.missingProperty("privacyPolicyUrl",
            "privacyPolicyUrl", reader),
        agreementsToAccept = agreementsToAccept ?: throw Util.missingProperty("agreementsToAccept",
            "agreementsToAccept", reader)
    )
  }
}
