/*
 * Reads and writes UserInboxEntry as a JSON object through Moshi, with one delegate adapter per
 * property type. fromJson takes type, text and timestamp in any order and skips unknown keys. It
 * throws on an explicit null, or on an absent key once the object closes. toJson refuses null and
 * writes the three keys in order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserInboxEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInboxEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "timestamp")

    private val userInboxEntryTypeAdapter: JsonAdapter<UserInboxEntryType> =
        moshi.adapter(UserInboxEntryType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Long::class.java is the primitive long class, so Moshi's built-in long adapter is used and a
     * fractional number such as 1.5 fails the read.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(UserInboxEntry)"

    override fun fromJson(reader: JsonReader): UserInboxEntry {
        reader.beginObject()

        var type: UserInboxEntryType? = null
        var text: String? = null
        var timestamp: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = userInboxEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }

                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
            }
        }

        reader.endObject()

        // Absent keys are detected only here, after endObject, so an explicit null and a missing
        // key produce different errors.
        return UserInboxEntry(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInboxEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        userInboxEntryTypeAdapter.toJson(writer, value.type)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)

        writer.endObject()
    }
}
