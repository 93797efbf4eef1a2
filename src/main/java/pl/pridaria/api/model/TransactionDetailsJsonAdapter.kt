/*
 * Converts TransactionDetails to and from a JSON object whose four keys are all required. fromJson
 * reads the keys in any order, matching each one by its index in options and decoding it through
 * one of two shared value adapters. It builds the object only after endObject. toJson writes the
 * keys in a fixed order. A null value, a missing key or a null object each throw.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class TransactionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionDetails>() {
    /**
     * The index order here is what the when branches in fromJson depend on: 0 is date, 1 is
     * amount, 2 is text and 3 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "amount", "text", "id")

    /**
     * Shared by date and text, just as bigDecimalAdapter serves both amount and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun toString(): String {
        // The capacity of 40 is the exact result length: 21 for the prefix, 18 for the type name
        // and 1 for the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("TransactionDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TransactionDetails {
        var date: String? = null
        var amount: BigDecimal? = null
        var text: String? = null
        var id: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice keeps its last value, and an explicit JSON null throws
                // here instead of reaching the missing-key check.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader
                )
                1 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                3 -> id = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their local as null, so each is checked here; for example, an object
        // with only date, amount and text fails on id.
        return TransactionDetails(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("id")
        bigDecimalAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
