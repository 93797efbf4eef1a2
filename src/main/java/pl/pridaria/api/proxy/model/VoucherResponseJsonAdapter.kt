/*
 * Reads and writes a VoucherResponse as a one-key JSON object. The nested value goes to the
 * Voucher adapter obtained from Moshi, so amount, text, description and code are handled there.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VoucherResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherResponse>() {

  private val options = JsonReader.Options.of("voucher")

  private val voucherAdapter = moshi.adapter<Voucher>(Voucher::class.java, emptySet(), "voucher")

  override fun toJson(writer: JsonWriter, value_: VoucherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucher")
    voucherAdapter.toJson(writer, value_.voucher)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(VoucherResponse)") }

  override fun fromJson(reader: JsonReader): VoucherResponse {
    var voucher: Voucher? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A voucher that is present but null throws here. A missing key instead passes the loop
          // and fails when the response is built below.
          voucher = voucherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucher", "voucher", reader)
        }
        -1 -> {
          // Extra top-level keys are skipped, so responses with more fields still parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VoucherResponse(
      voucher = voucher ?: throw Util.missingProperty("voucher", "voucher", reader)
    )
  }
}
