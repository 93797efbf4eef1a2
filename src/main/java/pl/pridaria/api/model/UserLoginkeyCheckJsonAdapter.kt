/*
 * Converts UserLoginkeyCheck to and from a JSON object that holds eleven boolean flags and two
 * BigDecimal amounts, all of them required and non-null. Reading walks the object's keys once and
 * matches each against the options table by index. It hands each value to one of two shared
 * adapters obtained from Moshi, then checks that every field was seen before building the model.
 * Writing emits all thirteen keys in a fixed order through the same two adapters. The options
 * list, the index branches in fromJson and the key names in toJson must stay aligned.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.math.BigDecimal

class UserLoginkeyCheckJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserLoginkeyCheck>() {
    /**
     * selectName returns a name's position in this list, so "isActive" is 0, "credits" is 11 and
     * "freeSeconds" is 12; reordering or inserting names requires renumbering the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive", "hasEnoughMoney",
        "isRentPermitted", "isEmailVerified", "isEmailSet", "isForeNameSet", "isNameSet",
        "isAddressSet", "isCitySet", "isZipSet", "isPaymentSet", "credits", "freeSeconds")

    /**
     * A single adapter serves all eleven flags in both directions, though only the first property
     * is named in the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    /**
     * Shared by credits and freeSeconds; both reading and writing of the two amounts go through
     * it.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "credits")

    /**
     * The capacity of 39 is the exact length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(UserLoginkeyCheck)") }

    override fun fromJson(reader: JsonReader): UserLoginkeyCheck {
        // Every local starts as null, so after the loop a null means the key never appeared. The
        // checks inside each branch stop a JSON null from being mistaken for an absent key.
        var isActive: Boolean? = null
        var hasEnoughMoney: Boolean? = null
        var isRentPermitted: Boolean? = null
        var isEmailVerified: Boolean? = null
        var isEmailSet: Boolean? = null
        var isForeNameSet: Boolean? = null
        var isNameSet: Boolean? = null
        var isAddressSet: Boolean? = null
        var isCitySet: Boolean? = null
        var isZipSet: Boolean? = null
        var isPaymentSet: Boolean? = null
        var credits: BigDecimal? = null
        var freeSeconds: BigDecimal? = null
        // This consumes the opening brace and must come before hasNext and selectName; input that
        // does not start with an object fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key yields its index in options; any other key yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are tolerated: the name and its whole value, even a nested
                    // object or array, are skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null comes back as null and fails at once with unexpectedNull, an
                    // error distinct from the missingProperty raised later for an absent key. If a
                    // key appears twice, the later value wins.
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw unexpectedNull("isActive", "isActive", reader)
                    }
                }
                1 -> {
                    hasEnoughMoney = booleanAdapter.fromJson(reader)
                    if (hasEnoughMoney == null) {
                        throw unexpectedNull("hasEnoughMoney", "hasEnoughMoney",
                            reader)
                    }
                }
                2 -> {
                    isRentPermitted = booleanAdapter.fromJson(reader)
                    if (isRentPermitted == null) {
                        throw unexpectedNull("isRentPermitted", "isRentPermitted",
                            reader)
                    }
                }
                3 -> {
                    isEmailVerified = booleanAdapter.fromJson(reader)
                    if (isEmailVerified == null) {
                        throw unexpectedNull("isEmailVerified", "isEmailVerified",
                            reader)
                    }
                }
                4 -> {
                    isEmailSet = booleanAdapter.fromJson(reader)
                    if (isEmailSet == null) {
                        throw unexpectedNull("isEmailSet", "isEmailSet", reader)
                    }
                }
                5 -> {
                    isForeNameSet = booleanAdapter.fromJson(reader)
                    if (isForeNameSet == null) {
                        throw unexpectedNull("isForeNameSet", "isForeNameSet",
                            reader)
                    }
                }
                6 -> {
                    isNameSet = booleanAdapter.fromJson(reader)
                    if (isNameSet == null) {
                        throw unexpectedNull("isNameSet", "isNameSet", reader)
                    }
                }
                7 -> {
                    isAddressSet = booleanAdapter.fromJson(reader)
                    if (isAddressSet == null) {
                        throw unexpectedNull("isAddressSet", "isAddressSet",
                            reader)
                    }
                }
                8 -> {
                    isCitySet = booleanAdapter.fromJson(reader)
                    if (isCitySet == null) {
                        throw unexpectedNull("isCitySet", "isCitySet", reader)
                    }
                }
                9 -> {
                    isZipSet = booleanAdapter.fromJson(reader)
                    if (isZipSet == null) {
                        throw unexpectedNull("isZipSet", "isZipSet", reader)
                    }
                }
                10 -> {
                    isPaymentSet = booleanAdapter.fromJson(reader)
                    if (isPaymentSet == null) {
                        throw unexpectedNull("isPaymentSet", "isPaymentSet",
                            reader)
                    }

                }
                11 -> {
                    // A null amount is rejected in the same way as a null flag, so credits can
                    // never reach the model as null.
                    credits = bigDecimalAdapter.fromJson(reader)
                    if (credits == null) {
                        throw unexpectedNull("credits", "credits", reader)
                    }
                }
                12 -> {
                    freeSeconds = bigDecimalAdapter.fromJson(reader)
                    if (freeSeconds == null) {
                        throw unexpectedNull("freeSeconds", "freeSeconds", reader)
                    }
                }
            }
        }
        // Required fields are checked only after the whole object is consumed. The first absent
        // one, in declaration order, is the one reported.
        reader.endObject()
        // For example, {"isActive":true} passes this check and then fails at hasEnoughMoney.
        if (isActive == null) {
            throw missingProperty("isActive", "isActive", reader)
        }
        if (hasEnoughMoney == null) {
            throw missingProperty("hasEnoughMoney", "hasEnoughMoney", reader)
        }
        if (isRentPermitted == null) {
            throw missingProperty("isRentPermitted", "isRentPermitted", reader)
        }
        if (isEmailVerified == null) {
            throw missingProperty("isEmailVerified", "isEmailVerified", reader)
        }
        if (isEmailSet == null) {
            throw missingProperty("isEmailSet", "isEmailSet", reader)
        }
        if (isForeNameSet == null) {
            throw missingProperty("isForeNameSet", "isForeNameSet", reader)
        }
        if (isNameSet == null) {
            throw missingProperty("isNameSet", "isNameSet", reader)
        }
        if (isAddressSet == null) {
            throw missingProperty("isAddressSet", "isAddressSet", reader)
        }
        if (isCitySet == null) {
            throw missingProperty("isCitySet", "isCitySet", reader)
        }
        if (isZipSet == null) {
            throw missingProperty("isZipSet", "isZipSet", reader)
        }
        if (isPaymentSet == null) {
            throw missingProperty("isPaymentSet", "isPaymentSet", reader)
        }
        if (credits == null) {
            throw missingProperty("credits", "credits", reader)
        }
        if (freeSeconds == null) {
            throw missingProperty("freeSeconds", "freeSeconds", reader)
        }
        // Each local is non-null by this point, because every null case above has thrown, so all
        // thirteen can be passed as non-null arguments.
        return UserLoginkeyCheck(
            isActive = isActive,
            hasEnoughMoney = hasEnoughMoney,
            isRentPermitted = isRentPermitted,
            isEmailVerified = isEmailVerified,
            isEmailSet = isEmailSet,
            isForeNameSet = isForeNameSet,
            isNameSet = isNameSet,
            isAddressSet = isAddressSet,
            isCitySet = isCitySet,
            isZipSet = isZipSet,
            isPaymentSet = isPaymentSet,
            credits = credits,
            freeSeconds = freeSeconds
        )
    }

    override fun toJson(writer: JsonWriter, value: UserLoginkeyCheck?) {
        // A null top-level value is rejected rather than written as JSON null; as the message
        // says, callers who need nulls wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, and all thirteen are
        // written on every call, so output from here reads back through fromJson without a
        // missingProperty error.
        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("hasEnoughMoney")
        booleanAdapter.toJson(writer, value.hasEnoughMoney)
        writer.name("isRentPermitted")
        booleanAdapter.toJson(writer, value.isRentPermitted)
        writer.name("isEmailVerified")
        booleanAdapter.toJson(writer, value.isEmailVerified)
        writer.name("isEmailSet")
        booleanAdapter.toJson(writer, value.isEmailSet)
        writer.name("isForeNameSet")
        booleanAdapter.toJson(writer, value.isForeNameSet)
        writer.name("isNameSet")
        booleanAdapter.toJson(writer, value.isNameSet)
        writer.name("isAddressSet")
        booleanAdapter.toJson(writer, value.isAddressSet)
        writer.name("isCitySet")
        booleanAdapter.toJson(writer, value.isCitySet)
        writer.name("isZipSet")
        booleanAdapter.toJson(writer, value.isZipSet)
        writer.name("isPaymentSet")
        booleanAdapter.toJson(writer, value.isPaymentSet)
        writer.name("credits")
        bigDecimalAdapter.toJson(writer, value.credits)
        writer.name("freeSeconds")
        bigDecimalAdapter.toJson(writer, value.freeSeconds)
        writer.endObject()
    }
}
