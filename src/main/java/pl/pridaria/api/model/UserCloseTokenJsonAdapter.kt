/*
 * Converts UserCloseToken to and from a JSON object with the keys token, nbdeUserId,
 * isProcessFinished and createdAt. Four delegate adapters are fetched once from the Moshi instance
 * at construction. The read loop routes each key to one of them by its index in options. Unknown
 * keys are skipped, and after the object closes, each local that is still null raises a
 * missing-property error.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal
import java.time.OffsetDateTime

public class UserCloseTokenJsonAdapter(moshi: Moshi) : JsonAdapter<UserCloseToken>() {
  /**
   * The 36 matches GeneratedJsonAdapter(UserCloseToken), which is 21 + 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserCloseToken").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("token", "nbdeUserId",
      "isProcessFinished", "createdAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * Moshi has no built-in adapter for BigDecimal or OffsetDateTime, so the Moshi passed in must
   * have them registered, or construction fails here.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "nbdeUserId")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet(),
      "isProcessFinished")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "createdAt")

  public override fun fromJson(reader: JsonReader): UserCloseToken {
    var token: String? = null
    var nbdeUserId: BigDecimal? = null
    var isProcessFinished: Any? = null
    var createdAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> token = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("token", "token", reader)
        1 -> nbdeUserId = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nbdeUserId", "nbdeUserId", reader)
        // The Any adapter returns maps, lists, strings, numbers or booleans as parsed, so only an
        // explicit JSON null is rejected and any other value type passes.
        2 -> isProcessFinished = anyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isProcessFinished", "isProcessFinished", reader)
        3 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "createdAt", reader)
      }
    }
    reader.endObject()
    return UserCloseToken(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        nbdeUserId = nbdeUserId ?: throw Util.missingProperty("nbdeUserId", "nbdeUserId", reader),
        isProcessFinished = isProcessFinished ?: throw Util.missingProperty("isProcessFinished", "isProcessFinished", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserCloseToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("nbdeUserId")
    bigDecimalAdapter.toJson(writer, value_.nbdeUserId)
    writer.name("isProcessFinished")
    // Writing picks an adapter by the stored value's runtime type, not by a declared type.
    anyAdapter.toJson(writer, value_.isProcessFinished)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
