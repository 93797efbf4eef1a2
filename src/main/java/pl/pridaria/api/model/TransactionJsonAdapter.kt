/*
 * Converts Transaction to and from a JSON object with the required keys category and amount.
 * fromJson collects both values in any order and skips unknown keys. It constructs the Transaction
 * only after the whole object has been read. toJson writes category before amount. Both reading
 * and writing refuse null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class TransactionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Transaction>() {
    /**
     * Index 0 maps to category and index 1 to amount in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "amount")

    /**
     * Category values are read and written through whatever adapter the given Moshi instance
     * supplies for NbplTransactionCategories.
     */
    private val nbplTransactionCategoriesAdapter: JsonAdapter<NbplTransactionCategories> =
        moshi.adapter(
            NbplTransactionCategories::class.java,
            emptySet(),
            "category"
        )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun toString(): String {
        // 33 is 21 for the prefix, plus 11 for the type name, plus 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("Transaction").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Transaction {
        var category: NbplTransactionCategories? = null
        var amount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a second category key overwrites the first.
                0 -> category =
                    nbplTransactionCategoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "category",
                        reader
                    )
                1 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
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
        // Absence is detected only here: an object holding just amount passes the loop and then
        // fails on category.
        return Transaction(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nbplTransactionCategoriesAdapter.toJson(writer, value_.category)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
