/*
 * Reads and writes UserPinRecoveryInput as a JSON object with two required, non-null string keys,
 * mobile and brandUid. fromJson fills nullable locals while it walks the keys, skips unknown ones,
 * and then rejects any key that was absent. toJson writes both keys in order through one shared
 * string adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserPinRecoveryInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPinRecoveryInput>() {
    /**
     * Position in this list is the index that selectName returns: 0 for mobile and 1 for brandUid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "brandUid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "mobile")

    /**
     * The capacity of 42 matches the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(UserPinRecoveryInput)") }

    /**
     * For example, {"mobile":"1","extra":5} skips extra and then fails because brandUid is
     * missing.
     */
    override fun fromJson(reader: JsonReader): UserPinRecoveryInput {
        var mobile: String? = null
        var brandUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mobile = stringAdapter.fromJson(reader)
                    // An explicit JSON null raises unexpectedNull here, whereas an absent key is
                    // caught after the loop.
                    if (mobile == null) {
                        throw unexpectedNull("mobile", "mobile", reader)
                    }
                }
                1 -> {
                    brandUid = stringAdapter.fromJson(reader)
                    if (brandUid == null) {
                        throw unexpectedNull("brandUid", "brandUid", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Runs only after the closing brace is consumed; mobile is checked first, so it is
        // reported when both keys are absent.
        if (mobile == null) {
            throw missingProperty("mobile", "mobile", reader)
        }
        if (brandUid == null) {
            throw missingProperty("brandUid", "brandUid", reader)
        }
        return UserPinRecoveryInput(mobile = mobile, brandUid = brandUid)
    }

    override fun toJson(writer: JsonWriter, value: UserPinRecoveryInput?) {
        // A null value throws instead of writing JSON null; the message points callers to
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("brandUid")
        stringAdapter.toJson(writer, value.brandUid)
        writer.endObject()
    }
}
