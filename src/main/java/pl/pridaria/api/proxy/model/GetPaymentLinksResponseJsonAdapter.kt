package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPaymentLinksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPaymentLinksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentlinks")

  /**
   * The element type is built through p0_2.f; Moshi resolves the list adapter from that type.
   */
  private val listOfPaymentLinkAdapter:
      JsonAdapter<List<GetPaymentLinksResponse.PaymentLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetPaymentLinksResponse.PaymentLink::class.java), emptySet(),
      "paymentlinks")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(GetPaymentLinksResponse)")
  }

  override fun fromJson(reader: JsonReader): GetPaymentLinksResponse {
    var paymentlinks: List<GetPaymentLinksResponse.PaymentLink>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array is rejected here, but null elements inside it are left to the element
        // adapter.
        0 -> paymentlinks = listOfPaymentLinkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentlinks", "paymentlinks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their whole value, so extra server fields never break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response without "paymentlinks" throws instead of yielding an empty list.
    return GetPaymentLinksResponse(
        paymentlinks = paymentlinks ?: throw Util.missingProperty("paymentlinks",
            "paymentlinks", reader)
    )
  }

  /**
   * Writing null throws; only the single "paymentlinks" key is ever emitted.
   */
  override fun toJson(writer: JsonWriter, value_: GetPaymentLinksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentlinks")
    listOfPaymentLinkAdapter.toJson(writer, value_.paymentlinks)
    writer.endObject()
  }
}
