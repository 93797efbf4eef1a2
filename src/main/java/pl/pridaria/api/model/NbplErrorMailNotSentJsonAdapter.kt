/*
 * Converts NbplErrorMailNotSent to and from a four-key JSON object, using Moshi adapters that are
 * resolved once in the constructor. While reading, each of the defaulted keys it finds clears one
 * bit in an int mask, and errorCode is only stored. After the object closes, a fully cleared mask
 * selects the primary constructor. Any bit still set selects Kotlin's default-arguments
 * constructor, found by reflection and cached, which fills in the defaults. Writing always emits
 * every property in one fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorMailNotSentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorMailNotSent>() {
    private val options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * Also used for message, because both properties are plain strings.
     */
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

    @Volatile
    private var constructorRef: Constructor<NbplErrorMailNotSent>? = null

    override fun fromJson(reader: JsonReader): NbplErrorMailNotSent {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so reading can go on, and
                    // it never reaches the result.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default. If a
                    // key appears twice, the later value overwrites the earlier one.
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp",
                        "timeStamp",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // No mask bit is cleared because errorCode has no default, so its absence is
                    // caught only after the loop.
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
            NbplErrorMailNotSent(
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
            // Example: if httpStatus is missing, mask0 ends at 0xfffffffa with bit 3 still set, so
            // the constructor gives httpStatus 500.
            val localConstructor = constructorRef
                ?: NbplErrorMailNotSent::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The arguments follow the declared parameter types: the four values, then the mask,
            // then null for the marker slot.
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
        return "GeneratedJsonAdapter(NbplErrorMailNotSent)"
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorMailNotSent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, including values equal to their defaults.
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
