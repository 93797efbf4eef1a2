/*
 * Reads and writes NbplErrorRentalBreakNotOpened as a JSON object, using String, NbplErrorCode and
 * int adapters taken once from Moshi. fromJson reads keys in whatever order they arrive, skips
 * unknown keys and uses the class defaults for missing ones. toJson emits every field every time.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NbplErrorRentalBreakNotOpenedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorRentalBreakNotOpened>() {
    /**
     * The position of each name here is the number matched in the when below, so reordering the
     * list would mix up the fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * This adapter is reused for the message field as well as timeStamp.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "httpStatus")

    override fun fromJson(reader: JsonReader): NbplErrorRentalBreakNotOpened {
        // Each local stays null until its key is read. A present key whose value decodes to null
        // fails at once and is never defaulted.
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Duplicate keys do not fail; the last occurrence wins.
                0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timeStamp", "timeStamp", reader)
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                3 -> httpStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("httpStatus", "httpStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value moves the reader past the whole unknown
                    // pair, so extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only errorCode yields the default timeStamp, the default message and
        // httpStatus 400. If errorCode is absent, missingProperty is thrown even when every other
        // field is present.
        return NbplErrorRentalBreakNotOpened(
            timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
            errorCode = errorCode ?: throw
                    Util.missingProperty("errorCode", "errorCode", reader),
            message = message ?: "Cannot end a rental break if it has not been started",
            httpStatus = httpStatus ?: 400
        )
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorRentalBreakNotOpened?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written out explicitly, so a round trip through this adapter always
        // produces all four keys.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("NbplErrorRentalBreakNotOpened").append(')')
        }
}
