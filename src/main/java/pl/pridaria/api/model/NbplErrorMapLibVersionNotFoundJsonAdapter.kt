/*
 * Moshi adapter for NbplErrorMapLibVersionNotFound. It decodes by scanning keys, keeping the
 * values it finds and marking the defaulted ones in a bit mask; then it builds the object directly
 * or, if any defaulted key was missing, through Kotlin's default-arguments constructor found by
 * reflection. The reflected constructor is stored in a volatile field, so the lookup happens once
 * per adapter. Null JSON values for known keys and a missing errorCode both throw. Encoding writes
 * all four properties in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorMapLibVersionNotFoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorMapLibVersionNotFound>() {
    /**
     * The indices 0 to 3 follow this key order, and the when branches in fromJson match on them.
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

    @Volatile
    private var constructorRef: Constructor<NbplErrorMapLibVersionNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorMapLibVersionNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // A non-null 0 is needed because reflection cannot pass null to the primitive int
        // parameter. The value is ignored whenever bit 3 stays set.
        var httpStatus: Int? = 0

        // The bits for timeStamp, message and httpStatus are 0, 2 and 3, and a cleared bit means
        // the value was read.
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
                    // Null is checked explicitly so a JSON null reports httpStatus by name instead
                    // of failing on unboxing.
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
            // Only reached with all three bits cleared (0xfffffff2), so no defaults are needed and
            // reflection is skipped.
            NbplErrorMapLibVersionNotFound(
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
            // Example: an object holding only errorCode leaves mask0 at -1, so timeStamp, message
            // and httpStatus all take their defaults, httpStatus becoming 404.
            val localConstructor = constructorRef
                ?: NbplErrorMapLibVersionNotFound::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The trailing null fills the marker parameter, which is only there to keep this
            // constructor's signature distinct.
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
        return "GeneratedJsonAdapter(NbplErrorMapLibVersionNotFound)"
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorMapLibVersionNotFound?) {
        // Writing a null requires wrapping this adapter with nullSafe(), which handles null before
        // it gets here.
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
