/*
 * Converts a Voucher to and from a JSON object with four fields: amount as a BigDecimal, and text,
 * description and code as strings. Reading fills local nullable slots, skips unknown keys and
 * builds the Voucher only after the object closes, failing if any field was absent.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class VoucherJsonAdapter(moshi: Moshi) : JsonAdapter<Voucher>() {

  /**
   * selectName returns the position in this list, so 0 is amount and 3 is code; reordering these
   * strings means changing the when branches below to match.
   */
  private val options = JsonReader.Options.of("amount", "text", "description", "code")

  private val bigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")
  /**
   * One string adapter serves text, description and code alike.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

  override fun toJson(writer: JsonWriter, value_: Voucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Voucher)") }

  override fun fromJson(reader: JsonReader): Voucher {
    var amount: BigDecimal? = null
    var text: String? = null
    var description: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once. A repeated key simply overwrites the earlier value.
          amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        }
        3 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // An unknown key, such as "extra": [1,2], is dropped along with its whole value, nested
          // parts included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Voucher(
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      text = text ?: throw Util.missingProperty("text", "text", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }
}
