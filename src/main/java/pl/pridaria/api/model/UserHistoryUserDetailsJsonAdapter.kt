/*
 * Reads and writes UserHistoryUserDetails as a JSON object through Moshi, using one delegate
 * adapter per property type, each fetched once in the constructor. fromJson collects the three
 * keys in any order and skips unknown ones. It fails at once on an explicit null, or on an absent
 * key after the object ends. toJson refuses a null value and writes all three keys in declaration
 * order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class UserHistoryUserDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserHistoryUserDetails>() {
    /**
     * The index order here (active 0, credits 1, currency 2) must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "credits", "currency")

    /**
     * Boolean::class.java is the primitive boolean class, so Moshi supplies its built-in boolean
     * adapter, and a quoted "true" fails instead of being converted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "credits")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(UserHistoryUserDetails)"

    override fun fromJson(reader: JsonReader): UserHistoryUserDetails {
        reader.beginObject()

        // Nullable locals mark keys not yet seen; a repeated key keeps its last value.
        var active: Boolean? = null
        var credits: BigDecimal? = null
        var currency: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    active = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", "active", reader)
                }

                1 -> {
                    credits = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("credits", "credits", reader)
                }

                2 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
            }
        }

        reader.endObject()

        // Constructor arguments are checked in order, so input lacking both credits and currency
        // reports credits.
        return UserHistoryUserDetails(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            credits = credits ?: throw Util.missingProperty("credits", "credits", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserHistoryUserDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)

        writer.name("credits")
        bigDecimalAdapter.toJson(writer, value.credits)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.endObject()
    }
}
