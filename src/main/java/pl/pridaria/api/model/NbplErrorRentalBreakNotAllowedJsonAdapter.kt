/*
 * Converts NbplErrorRentalBreakNotAllowed to and from a JSON object. Its three value adapters are
 * built once from the supplied Moshi. fromJson collects the fields in any order, then fills the
 * constructor defaults. toJson always writes all four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NbplErrorRentalBreakNotAllowedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorRentalBreakNotAllowed>() {
    /**
     * selectName returns a position in this list, so the branches 0 to 3 below depend on this
     * exact order; any name not listed gives -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * A single String adapter serves both timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "httpStatus")

    override fun fromJson(reader: JsonReader): NbplErrorRentalBreakNotAllowed {
        // A null local means the key never appeared. Only then does the default apply, because a
        // key that is present but decodes to null throws instead.
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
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
                    // Both the name and its value must be consumed, or the reader would stop on an
                    // orphan value; for example, an extra "traceId" pair is dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"errorCode": …, "httpStatus": 409}, the result keeps 409 and takes the default
        // timeStamp and message. Without errorCode, missingProperty is thrown.
        return NbplErrorRentalBreakNotAllowed(
            timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
            errorCode = errorCode ?: throw
                    Util.missingProperty("errorCode", "errorCode", reader),
            message = message ?: "Rental break not allowed for this bike",
            httpStatus = httpStatus ?: 400
        )
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorRentalBreakNotAllowed?) {
        // To write a null, wrap the adapter with nullSafe(), which handles null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
     * The capacity of 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("NbplErrorRentalBreakNotAllowed").append(')')
        }
}
