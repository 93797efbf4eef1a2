/*
 * Reads and writes UserLoginInput as a JSON object using delegate adapters fetched once from Moshi
 * at construction; fromJson accepts the fields in any key order and checks for missing ones only
 * after the object closes, and toJson writes mobile then pin.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserLoginInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLoginInput>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 for mobile, 1 for pin.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mobile",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "pin",
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserLoginInput)"

    override fun fromJson(reader: JsonReader): UserLoginInput {
        var mobile: String? = null
        // The nullable locals mark keys not yet seen; a repeated key simply overwrites the earlier
        // value.
        var pin: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mobile = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mobile",
                        "mobile",
                        reader,
                    )
                // An explicit JSON null is rejected here, rather than being treated as an absent
                // key.
                1 -> pin = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pin",
                        "pin",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, so {"mobile":"1"}
        // fails here as missing pin.
        reader.endObject()
        return UserLoginInput(
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoginInput?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("pin")
        longAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
