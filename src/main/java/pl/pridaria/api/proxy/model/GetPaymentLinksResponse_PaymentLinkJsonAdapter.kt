/*
 * Maps one payment link between the PaymentLink data class and a JSON object with the keys
 * "link_url" and "payment". Both fields share one String adapter from Moshi, since the two values
 * have the same type. fromJson collects each field into a nullable local. It rejects a JSON null
 * as soon as it is read and a missing key once the object ends. toJson always writes both keys in
 * that order.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPaymentLinksResponse_PaymentLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPaymentLinksResponse.PaymentLink>() {
  /**
   * Order matters: selectName returns 0 for "link_url" and 1 for "payment", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_url", "payment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(GetPaymentLinksResponse.PaymentLink)")
  }

  override fun fromJson(reader: JsonReader): GetPaymentLinksResponse.PaymentLink {
    var url: String? = null
    var payment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "link_url", reader)
        1 -> payment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
            "payment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"link_url":"x"}, url is set but payment stays null, so the missing-property
    // error names both payment and its JSON key.
    return GetPaymentLinksResponse.PaymentLink(
        url = url ?: throw Util.missingProperty("url", "link_url", reader),
        payment = payment ?: throw Util.missingProperty("payment", "payment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, link: GetPaymentLinksResponse.PaymentLink?) {
    if (link == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_url")
    stringAdapter.toJson(writer, link.url)
    writer.name("payment")
    stringAdapter.toJson(writer, link.payment)
    writer.endObject()
  }
}
