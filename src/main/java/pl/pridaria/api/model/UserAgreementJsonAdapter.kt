/*
 * Converts UserAgreement to and from a JSON object with the keys id and isAccepted. Reading fills
 * two nullable locals while scanning keys in any order, then builds the object. A null or missing
 * value therefore fails rather than producing a default. Writing always emits both keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<UserAgreement>() {
  /**
   * The 35 is the exact length of GeneratedJsonAdapter(UserAgreement), which is 21 + 13 + 1
   * characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserAgreement").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "isAccepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isAccepted")

  public override fun fromJson(reader: JsonReader): UserAgreement {
    var id: String? = null
    var isAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0 and 1 must keep that order,
      // and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> isAccepted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAccepted", "isAccepted", reader)
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which throws here only after the whole object has
    // been consumed.
    return UserAgreement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isAccepted = isAccepted ?: throw Util.missingProperty("isAccepted", "isAccepted", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isAccepted")
    booleanAdapter.toJson(writer, value_.isAccepted)
    writer.endObject()
  }
}
