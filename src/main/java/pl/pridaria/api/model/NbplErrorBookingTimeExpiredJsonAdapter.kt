/*
 * Converts NbplErrorBookingTimeExpired to and from JSON with the keys timeStamp, errorCode,
 * message and httpStatus, using one delegate adapter for the three strings and one for the Int.
 * All four properties have defaults, so any subset of keys, including none, still yields an
 * object. fromJson marks each key it reads in mask0. It then picks the plain constructor when
 * every key was read, or otherwise a cached reflective one that applies defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorBookingTimeExpiredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorBookingTimeExpired>() {
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode",
        "message", "httpStatus")

    /**
     * Serves timeStamp, errorCode and message, since errorCode is a String in this class.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "timeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorBookingTimeExpired>? = null

    override fun fromJson(reader: JsonReader): NbplErrorBookingTimeExpired {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // One bit per constructor parameter, bits 0 to 3 in declaration order. Each key clears its
        // own bit when read, because every parameter has a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are discarded without error.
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
                    errorCode = stringAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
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
        // 0xfffffff0 means bits 0 to 3 were all cleared, so every key was present. Example: an
        // empty object leaves mask0 at -1, and the reflective path returns an instance built
        // entirely from the class defaults; {"message":"x"} gives 0xfffffffb and keeps defaults
        // for the other three.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorBookingTimeExpired(
                timeStamp = timeStamp as String,
                errorCode = errorCode as String,
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            // Initialize ctor lazily to avoid unnecessary reflective lookup unless parameter default needed.
            val localConstructor: Constructor<NbplErrorBookingTimeExpired> =
                this.constructorRef ?:
            NbplErrorBookingTimeExpired::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For absent keys the null or 0 passed here is replaced, because their bits are still
            // set in mask0 and the constructor uses the declared defaults instead.
            val result = localConstructor.newInstance(
                timeStamp,
                errorCode,
                message,
                httpStatus,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Writes every property whatever its value, so fromJson on this output takes the
     * direct-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorBookingTimeExpired?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 equals the length of the final string.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("NbplErrorBookingTimeExpired")
            append(')')
        }
    }
}
