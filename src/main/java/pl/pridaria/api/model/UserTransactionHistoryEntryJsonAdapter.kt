/*
 * Converts UserTransactionHistoryEntry objects to and from JSON objects through Moshi, using child
 * adapters that are resolved once in the constructor. fromJson reads names in any order and
 * rejects type, id, date or amount when any of them is absent or null. It then builds the entry
 * with the ordinary constructor, or, when humanizedText never appeared, through a defaults
 * constructor that is looked up by reflection and cached in a volatile field. toJson writes all
 * eight properties in a fixed order.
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
 * Moshi adapter for [UserTransactionHistoryEntry].
 */
class UserTransactionHistoryEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserTransactionHistoryEntry>() {

    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * each name keeping its index: type is 0 and humanizedText is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "id",
            "date",
            "amount",
            "rentalPrice",
            "rentalServiceCaseSum",
            "usedFreeSeconds",
            "humanizedText")

    private val userTransactionTypeAdapter: JsonAdapter<UserTransactionType>
        = moshi.adapter(UserTransactionType::class.java, emptySet(), "type")

    /**
     * Shared by id, date and amount; the string argument only names one field for lookup errors.
     * Null values for those fields are rejected by the elvis throws in fromJson, not by this
     * adapter.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal>
        = moshi.adapter(BigDecimal::class.java, emptySet(), "id")

    /**
     * Same BigDecimal lookup as bigDecimalAdapter, but typed as nullable, so a JSON null for
     * rentalPrice, rentalServiceCaseSum or usedFreeSeconds is kept as null instead of failing.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>
        = moshi.adapter(BigDecimal::class.java, emptySet(), "rentalPrice")

    private val nullableStringAdapter: JsonAdapter<String?>
        = moshi.adapter(String::class.java, emptySet(), "humanizedText")

    /**
     * Filled by the first fromJson call that needs the defaults constructor and reused afterwards;
     * two threads racing on that first lookup each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserTransactionHistoryEntry>? = null

    /**
     * 49 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(UserTransactionHistoryEntry)") }

    /**
     * The reader must be at a JSON object. A required name given as JSON null fails at once with
     * unexpectedNull; an absent one fails after the loop with missingProperty.
     */
    override fun fromJson(reader: JsonReader): UserTransactionHistoryEntry {
        reader.beginObject()
        // Bit 7 is cleared once humanizedText has been read, so its default is not needed
        var mask = -1
        var type: UserTransactionType? = null
        var id: BigDecimal? = null
        var date: BigDecimal? = null
        var amount: BigDecimal? = null
        var rentalPrice: BigDecimal? = null
        var rentalServiceCaseSum: BigDecimal? = null
        var usedFreeSeconds: BigDecimal? = null
        var humanizedText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = userTransactionTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    date = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)
                }
                3 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                4 -> {
                    rentalPrice = nullableBigDecimalAdapter.fromJson(reader)
                }
                5 -> {
                    rentalServiceCaseSum = nullableBigDecimalAdapter.fromJson(reader)
                }
                6 -> {
                    usedFreeSeconds = nullableBigDecimalAdapter.fromJson(reader)
                }
                7 -> {
                    humanizedText = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because presence rather
                    // than value decides whether the default is used: -1 becomes -129.
                    mask = mask and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, and the reader would be out of
                    // step at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with humanizedText present, mask is -129, which equals (1 shl 7).inv(), so the
        // plain constructor is used; without it mask stays -1 and control falls through to the
        // reflective path.
        if (mask == (1 shl 7).inv()) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (date == null) {
                throw Util.missingProperty("date", "date", reader)
            }
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", reader)
            }
            return UserTransactionHistoryEntry(
                    type,
                    id,
                    date,
                    amount,
                    rentalPrice,
                    rentalServiceCaseSum,
                    usedFreeSeconds,
                    humanizedText)
        }
        // Use the synthetic defaults constructor so that an absent humanizedText takes its default value
        val localConstructor: Constructor<UserTransactionHistoryEntry> = this.constructorRef
            ?: UserTransactionHistoryEntry::class.java.getDeclaredConstructor(
                    UserTransactionType::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The required checks are repeated because this path is taken whenever humanizedText was
        // absent, whatever the other fields hold.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        // mask, here -1, is the bit set that tells the synthetic constructor which parameters get
        // their defaults; the trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
                type,
                id,
                date,
                amount,
                rentalPrice,
                rentalServiceCaseSum,
                usedFreeSeconds,
                humanizedText,
                mask,
                null)
    }

    /**
     * Each property is handed to its child adapter even when it is null; whether nulls reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UserTransactionHistoryEntry?) {
        if (value == null) {
            // A null value is refused here rather than written as JSON null; wrapping the adapter
            // with nullSafe() handles null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        userTransactionTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        bigDecimalAdapter.toJson(writer, value.id)
        writer.name("date")
        bigDecimalAdapter.toJson(writer, value.date)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("rentalPrice")
        nullableBigDecimalAdapter.toJson(writer, value.rentalPrice)
        writer.name("rentalServiceCaseSum")
        nullableBigDecimalAdapter.toJson(writer, value.rentalServiceCaseSum)
        writer.name("usedFreeSeconds")
        nullableBigDecimalAdapter.toJson(writer, value.usedFreeSeconds)
        writer.name("humanizedText")
        nullableStringAdapter.toJson(writer, value.humanizedText)
        writer.endObject()
    }
}
