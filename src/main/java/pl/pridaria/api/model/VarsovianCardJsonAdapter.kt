/*
 * Converts VarsovianCard objects to and from JSON through Moshi, with child adapters resolved once
 * in the constructor. fromJson records in a bitmask which of the five names appeared. When all
 * five appeared it calls the ordinary constructor; otherwise it uses a defaults constructor,
 * looked up by reflection and cached in a volatile field, so absent properties take their null
 * defaults. No property is required, so a missing or null value never raises an error. toJson
 * writes all five properties in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Moshi adapter for [VarsovianCard].
 */
class VarsovianCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VarsovianCard>() {

    /**
     * The index of each name must match the when branches in fromJson, from lastCheckedAt at 0 to
     * nbdeCardType at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastCheckedAt",
            "validUntil",
            "externalDescription",
            "nbdeCardNumber",
            "nbdeCardType")

    /**
     * Serves both lastCheckedAt and validUntil; the name argument only labels lookup errors.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>
        = moshi.adapter(BigDecimal::class.java, emptySet(), "lastCheckedAt")

    private val nullableStringAdapter: JsonAdapter<String?>
        = moshi.adapter(String::class.java, emptySet(), "externalDescription")

    private val nullableVarsovianCardTypeAdapter: JsonAdapter<VarsovianCardType?>
        = moshi.adapter(VarsovianCardType::class.java, emptySet(), "nbdeCardType")

    /**
     * Set by the first call that reaches the defaults path and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<VarsovianCard>? = null

    /**
     * 35 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(VarsovianCard)") }

    override fun fromJson(reader: JsonReader): VarsovianCard {
        reader.beginObject()
        var lastCheckedAt: BigDecimal? = null
        var validUntil: BigDecimal? = null
        var externalDescription: String? = null
        var nbdeCardNumber: String? = null
        var nbdeCardType: VarsovianCardType? = null
        // One bit per field, cleared once the field has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastCheckedAt = nullableBigDecimalAdapter.fromJson(reader)
                    // Each index i clears bit i, from 1 for index 0 up to 0x10 for index 4; an
                    // explicit JSON null still clears its bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    validUntil = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    externalDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nbdeCardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    nbdeCardType = nullableVarsovianCardTypeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five fields were present
        if (mask == -32) {
            return VarsovianCard(
                    lastCheckedAt,
                    validUntil,
                    externalDescription,
                    nbdeCardNumber,
                    nbdeCardType)
        }
        // Use the synthetic defaults constructor so that absent fields take their default values
        val localConstructor: Constructor<VarsovianCard> = this.constructorRef
            ?: VarsovianCard::class.java.getDeclaredConstructor(
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    VarsovianCardType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only lastCheckedAt and nbdeCardType were read, mask is -1 and 1.inv() and
        // 0x10.inv() = -18. That leaves bits 1 to 3 set, so validUntil, externalDescription and
        // nbdeCardNumber get their defaults; the final null fills the DefaultConstructorMarker
        // slot.
        return localConstructor.newInstance(
                lastCheckedAt,
                validUntil,
                externalDescription,
                nbdeCardNumber,
                nbdeCardType,
                mask,
                null)
    }

    /**
     * Null properties are still handed to the child adapters; whether they appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VarsovianCard?) {
        if (value == null) {
            // Non-null input is required; nullSafe() wrapping covers nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastCheckedAt")
        nullableBigDecimalAdapter.toJson(writer, value.lastCheckedAt)
        writer.name("validUntil")
        nullableBigDecimalAdapter.toJson(writer, value.validUntil)
        writer.name("externalDescription")
        nullableStringAdapter.toJson(writer, value.externalDescription)
        writer.name("nbdeCardNumber")
        nullableStringAdapter.toJson(writer, value.nbdeCardNumber)
        writer.name("nbdeCardType")
        nullableVarsovianCardTypeAdapter.toJson(writer, value.nbdeCardType)
        writer.endObject()
    }
}
