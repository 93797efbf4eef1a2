/*
 * Reads and writes NbplErrorDatabaseConnectionError as a JSON object. fromJson matches known keys,
 * rejects explicit nulls, skips unknown keys and clears a mask bit for each defaulted field it
 * finds. If all defaulted fields were found, it calls the constructor directly. Otherwise it
 * passes the mask to a cached reflected constructor so absent fields get their defaults, and
 * toJson always writes all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class NbplErrorDatabaseConnectionErrorJsonAdapter(moshi: JsonAdapterFactory) :
        JsonAdapter<NbplErrorDatabaseConnectionError>() {
    /**
     * The index of each name here is what selectName returns, matching the branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message",
            "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java,
            emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "httpStatus")

    /**
     * Filled on the first read that needs defaults and reused afterwards; Volatile publishes it
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorDatabaseConnectionError>? = null

    override fun fromJson(reader: JsonReader): NbplErrorDatabaseConnectionError {
        var result0: String? = null
        var result1: NbplErrorCode? = null
        var result2: String? = null
        // A 0 placeholder lets the reflected constructor receive a primitive int even when
        // httpStatus never appears.
        var result3: Int? = 0
        // Each set bit tells the mask-taking constructor to use that parameter's default; -1 marks
        // everything as defaulted until fields are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // errorCode clears no bit because it has no default and is checked separately
                    // after the loop.
                    result1 = nbplErrorCodeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("httpStatus", "httpStatus", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only timeStamp, message and httpStatus clear bits, so -1 & ~1 & ~4 & ~8 = -14 means all
        // were read.
        if (mask0 == -14) {
            return NbplErrorDatabaseConnectionError(
                    result0 as String,
                    result1 ?: throw missingProperty("errorCode", "errorCode", reader),
                    result2 as String,
                    result3!!
            )
        } else {
            // Parameters are the four fields, then the int mask, then the marker type; for
            // instance, a missing timeStamp leaves the mask at -13 and bit 0 selects its default.
            val constructor = constructorRef ?:
                    NbplErrorDatabaseConnectionError::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
                            String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The trailing null fills the marker parameter, and a missing errorCode still throws
            // here before the constructor runs.
            val instance = constructor.newInstance(
                    result0,
                    result1 ?: throw missingProperty("errorCode", "errorCode", reader),
                    result2,
                    result3,
                    mask0,
                    null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorDatabaseConnectionError?) {
        // This adapter does not accept null; wrapping it with nullSafe handles null values.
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
     * The capacity of 54 equals the length of the label appended.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(NbplErrorDatabaseConnectionError)") }
}
