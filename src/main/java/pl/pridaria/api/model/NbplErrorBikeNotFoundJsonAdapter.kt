/*
 * Reads and writes NbplErrorBikeNotFound as a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus, and hands each value to a delegate adapter from the Moshi instance.
 * fromJson records in mask0 which defaulted keys appeared. If all of them appeared, it calls the
 * constructor directly. Otherwise it calls a reflective constructor that fills in defaults; that
 * constructor is looked up once and kept in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorBikeNotFoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorBikeNotFound>() {
    /**
     * Key order sets the indices that selectName returns: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus, and -1 for any other key. The when branches in fromJson depend on these numbers.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode",
        "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "httpStatus")

    /**
     * Stays null until a payload lacks a defaulted key, and is reused after that. Concurrent first
     * calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorBikeNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorBikeNotFound {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // A set bit marks a constructor parameter not yet read. Bits 0, 2 and 3 belong to
        // timeStamp, message and httpStatus. Nothing clears errorCode's bit 1, because the code
        // gives that parameter no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value both, so extra fields are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, meaning all three defaulted keys were
        // read. Example: an object with only errorCode and message leaves mask0 at 0xfffffffb, so
        // the else branch runs and timeStamp and httpStatus take their defaults.
        if (mask0 == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorBikeNotFound(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            // Initialize ctor lazily to avoid unnecessary reflective lookup unless parameter default needed.
            val localConstructor: Constructor<NbplErrorBikeNotFound> = this.constructorRef ?:
            NbplErrorBikeNotFound::class.java.getDeclaredConstructor(String::class.java,
                NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // After the four properties comes mask0, whose set bits make the constructor replace
            // those arguments with defaults; the final null fills the marker parameter. A missing
            // errorCode throws before the call.
            val result = localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Every property is written, including values equal to their defaults, so the output always
     * carries all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorBikeNotFound?) {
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

    override fun toString(): String {
        // Capacity 43 is the exact length of the result.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("NbplErrorBikeNotFound")
            append(')')
        }
    }
}
