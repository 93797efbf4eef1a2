package pl.pridaria.api.model

import app.adapter.StringResources

import cf.JsonAdapter
import cf.JsonReader
import cf.JsonWriter
import cf.Moshi
import cf.Options

import df.Util

import java.math.BigDecimal

/**
 * Reads and writes VoucherDetails as a JSON object with exactly the five keys listed in options.
 */
class VoucherDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherDetails>() {

    /**
     * Option indexes must match the when branches in fromJson: 0 date, 1 amount, 2 text, 3 code, 4
     * id.
     */
    private val options: Options = Options.of("date", "amount", "text", "code", "id")

    /**
     * One String adapter serves date, text and code; one BigDecimal adapter serves amount and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "date")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    override fun toJson(writer: JsonWriter, value: VoucherDetails?) {
        // A null voucher is refused rather than written as JSON null; callers needing null must
        // wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.j()
        writer.D("date")
        this.stringAdapter.toJson(writer, value.date)
        writer.D("amount")
        this.bigDecimalAdapter.toJson(writer, value.amount)
        writer.D("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.D("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.D("id")
        this.bigDecimalAdapter.toJson(writer, value.id)
        writer.v()
    }

    override fun toString(): String {
        return StringResources.stringWithLength(36, "GeneratedJsonAdapter(VoucherDetails)")
    }

    /**
     * Unknown keys are skipped, a repeated key keeps its last value, and an explicit null fails
     * immediately.
     */
    override fun fromJson(reader: JsonReader): VoucherDetails {
        var date: String? = null
        var amount: BigDecimal? = null
        var text: String? = null
        var code: String? = null
        var id: BigDecimal? = null
        reader.j()
        while (reader.hasNext()) {
            val value: String?
            val amount2: BigDecimal?
            val id2: BigDecimal?
            when (reader.I(this.options)) {
                -1 -> {
                    reader.N()
                    reader.u()
                }
                0 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.l("date", "date", reader)
                    }
                    date = value
                }
                1 -> {
                    amount2 = this.bigDecimalAdapter.fromJson(reader)
                    if (amount2 == null) {
                        throw Util.l("amount", "amount", reader)
                    }
                    amount = amount2
                }
                2 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.l("text", "text", reader)
                    }
                    text = value
                }
                3 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.l("code", "code", reader)
                    }
                    code = value
                }
                4 -> {
                    id2 = this.bigDecimalAdapter.fromJson(reader)
                    if (id2 == null) {
                        throw Util.l("id", "id", reader)
                    }
                    id = id2
                }
            }
        }
        reader.n()
        // Missing keys are reported in declaration order, so with date and id both absent only
        // date is named.
        if (date == null) {
            throw Util.f("date", "date", reader)
        } else if (amount == null) {
            throw Util.f("amount", "amount", reader)
        } else if (text == null) {
            throw Util.f("text", "text", reader)
        } else if (code == null) {
            throw Util.f("code", "code", reader)
        } else if (id != null) {
            return VoucherDetails(date, amount, text, code, id)
        } else {
            throw Util.f("id", "id", reader)
        }
    }
}
