/*
 * Converts PaymentDetails to and from a JSON object with the keys date, amount, text, provider and
 * id. One String adapter from the Moshi instance serves date, text and provider, and one
 * BigDecimal adapter serves amount and id. Reading collects each key into a nullable local and
 * builds the object only after the closing brace is consumed. Writing emits all five keys in a
 * fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class PaymentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetails>() {
    /**
     * selectName returns a key's position in this list, so the branches 0 to 4 in fromJson depend
     * on this order; reordering the names without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "amount", "text", "provider", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetails)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PaymentDetails {
        reader.beginObject()
        var date: String? = null
        var amount: BigDecimal? = null
        var text: String? = null
        var provider: String? = null
        var id: BigDecimal? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An unknown name
            // yields -1, and because selectName leaves that name unconsumed, skipName must run
            // before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is caught only
                // after endObject by missingProperty, so the two cases raise different errors.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                4 -> id = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return PaymentDetails(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("id")
        bigDecimalAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
