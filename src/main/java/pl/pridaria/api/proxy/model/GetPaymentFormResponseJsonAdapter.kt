/*
 * Converts between JSON objects and GetPaymentFormResponse with Moshi. fromJson walks the object's
 * names and hands the value under "paymentform" to the PaymentForm adapter from the Moshi
 * instance. It builds the response only after the object is closed. toJson writes that one key
 * back through the same adapter. The JSON key is lower-case while the Kotlin property is
 * paymentForm, so error messages carry both names.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPaymentFormResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPaymentFormResponse>() {
  /**
   * selectName returns the position in this list, so 0 means "paymentform". Any other spelling,
   * including "paymentForm", returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentform")

  private val paymentFormAdapter: JsonAdapter<PaymentForm> =
      moshi.adapter(PaymentForm::class.java, emptySet(), "paymentForm")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(GetPaymentFormResponse)")
  }

  override fun fromJson(reader: JsonReader): GetPaymentFormResponse {
    var paymentForm: PaymentForm? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, while a repeated key simply overwrites the earlier value.
        0 -> paymentForm = paymentFormAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentForm", "paymentform", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves paymentForm null, so the missing-property error is raised
    // here, after endObject has consumed the whole object.
    return GetPaymentFormResponse(
        paymentForm = paymentForm ?: throw Util.missingProperty("paymentForm",
            "paymentform", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPaymentFormResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentform")
    paymentFormAdapter.toJson(writer, value_.paymentForm)
    writer.endObject()
  }
}
