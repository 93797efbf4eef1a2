/*
 * Reads and writes NbplErrorMailDomainNotAllowed as a JSON object with four keys, using String,
 * NbplErrorCode and Int adapters that are looked up from Moshi once, when the adapter is built.
 * fromJson goes through the object one key at a time and stores each value. For each of the three
 * properties that have defaults, it clears one bit in a mask. If all three were present, it calls
 * the primary constructor directly. Otherwise it calls Kotlin's default-arguments constructor,
 * found by reflection and cached, so the missing properties take their declared defaults;
 * errorCode has no default and must always be present.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorMailDomainNotAllowedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorMailDomainNotAllowed>() {
    /**
     * The key order sets the index that selectName returns: 0 for timeStamp, 1 for errorCode, 2
     * for message and 3 for httpStatus, and the when branches below depend on those indices.
     */
    private val options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "timeStamp"
    )

    private val nbplErrorCodeAdapter = moshi.adapter<NbplErrorCode>(
        NbplErrorCode::class.java,
        emptySet(),
        "errorCode"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    /**
     * Set on the first decode that lacks a defaulted key. It is volatile so a constructor cached
     * by one thread is visible to others; two threads racing here just look up the same
     * constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorMailDomainNotAllowed>? = null

    override fun fromJson(reader: JsonReader): NbplErrorMailDomainNotAllowed {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, because it is passed to an int parameter of the reflective
        // constructor, which would reject null even when the default replaces the value.
        var httpStatus: Int? = 0

        // -1 has all bits set, and a set bit means "use the default". Reading timeStamp clears bit
        // 0, message clears bit 2 and httpStatus clears bit 3; bit 1, for errorCode, is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp",
                        "timeStamp",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode",
                        "errorCode",
                        reader
                    )
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        httpStatus = result.toInt()
                    } else {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }

        reader.endObject()

        // Every defaulted property was read; otherwise the synthetic default-arguments constructor fills the rest
        return if (mask0 == 0xfffffff2.toInt()) {
            // This branch is reached only when -1 has lost bits 0, 2 and 3, which gives
            // 0xfffffff2, so the casts to non-null here rely on the reads above.
            NbplErrorMailDomainNotAllowed(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty(
                    "errorCode",
                    "errorCode",
                    reader
                ),
                message = message as String,
                httpStatus = httpStatus!!.toInt()
            )
        } else {
            // Example: input with only errorCode and message leaves mask0 at 0xfffffffb, and its
            // set bits 0 and 3 make the constructor use the defaults for timeStamp and httpStatus.
            val localConstructor = constructorRef
                ?: NbplErrorMailDomainNotAllowed::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NbplErrorMailDomainNotAllowed)"
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorMailDomainNotAllowed?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)

        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value.errorCode)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)

        writer.endObject()
    }
}
