/*
 * Converts VoucherDetails to and from a JSON object with Moshi. toJson writes the five keys in a
 * fixed order through two shared delegate adapters, one for strings and one for BigDecimal.
 * fromJson collects each recognized key into a nullable local and rejects explicit nulls as they
 * are read. It builds the object only after the closing brace, once every key has been seen.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class VoucherDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherDetails>() {

    /**
     * The position of each name here is what selectName returns, and it must match the when
     * branches in fromJson: date 0, amount 1, text 2, code 3, id 4.
     */
    private val options: Options = Options.of("date", "amount", "text", "code", "id")

    /**
     * One string delegate serves date, text and code; the last argument is only a field name for
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "date")

    /**
     * The Moshi instance must be able to supply a BigDecimal adapter, otherwise this initializer
     * throws while the adapter is being built.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    override fun toJson(writer: JsonWriter, value: VoucherDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        this.stringAdapter.toJson(writer, value.date)
        writer.name("amount")
        this.bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("id")
        this.bigDecimalAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(VoucherDetails)") }
    }

    override fun fromJson(reader: JsonReader): VoucherDetails {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var date: String? = null
        var amount: BigDecimal? = null
        var text: String? = null
        var code: String? = null
        var id: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val value: String?
            val amount2: BigDecimal?
            val id2: BigDecimal?
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key without consuming it, so the name
                    // and then its whole value are skipped, letting extra fields pass.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = this.stringAdapter.fromJson(reader)
                    // A key present with a JSON null fails here as unexpectedNull rather than
                    // later as a missing property.
                    if (value == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    date = value
                }
                1 -> {
                    amount2 = this.bigDecimalAdapter.fromJson(reader)
                    if (amount2 == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                    amount = amount2
                }
                2 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    text = value
                }
                3 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    code = value
                }
                4 -> {
                    id2 = this.bigDecimalAdapter.fromJson(reader)
                    if (id2 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = id2
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so only the first absent key is reported; for example
        // {"text":"a","code":"b"} fails on date, not on amount or id.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        } else if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        } else if (id != null) {
            return VoucherDetails(date, amount, text, code, id)
        } else {
            throw Util.missingProperty("id", "id", reader)
        }
    }
}
