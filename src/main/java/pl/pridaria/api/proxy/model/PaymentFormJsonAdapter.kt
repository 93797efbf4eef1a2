/*
 * Converts PaymentForm to and from a JSON object holding one required string under "nodeValue".
 * fromJson scans every name, keeps the "nodeValue" value through a String adapter from Moshi, and
 * skips all others. The form is built only after endObject, so a missing key is reported once the
 * whole object has been read. toJson writes that single key back.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentFormJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(PaymentForm)")
  }

  override fun fromJson(reader: JsonReader): PaymentForm {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here rather than later, with the property name content and the key
        // nodeValue in the error.
        0 -> content = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "nodeValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentForm(
        content = content ?: throw Util.missingProperty("content", "nodeValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeValue")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
