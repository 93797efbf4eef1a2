/*
 * Reads and writes NbplErrorSpecialStation as a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus, and delegates each value to an adapter from the Moshi instance. fromJson
 * collects the fields and a bitmask recording which defaulted keys were present. When all of them
 * were present it calls the normal constructor; otherwise it uses Kotlin's synthetic
 * default-arguments constructor, looked up reflectively and kept in constructorRef. toJson writes
 * every key back in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorSpecialStationJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorSpecialStation>() {
    /**
     * selectName returns indexes into this list, which the when branches 0 to 3 rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")
    /**
     * Caches the reflective constructor after its first lookup; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorSpecialStation>? = null

    /**
     * A JSON null for any known key throws through Util.unexpectedNull, a missing errorCode throws
     * through Util.missingProperty, and unrecognised keys are ignored.
     */
    override fun fromJson(reader: JsonReader): NbplErrorSpecialStation {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // The 0 is a placeholder that lets a primitive int be passed when the key is missing; with
        // bit 3 still set, the constructor substitutes 403.
        var httpStatus: Int? = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its value must be consumed before the next
                    // hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    // Bit 0 (value 1) marks timeStamp as supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Required field, so no mask bit is cleared; a missing value is caught only at
                    // construction.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    // Bit 3 (value 8) marks httpStatus; bit 2 was cleared for message.
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()

        // -1 & ~1 & ~4 & ~8 = -14, which means timeStamp, message and httpStatus were all read, so
        // the non-null casts below hold.
        return if (mask0 == -14) {
            NbplErrorSpecialStation(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // The parameter list is the four fields, the int mask, and a DefaultConstructorMarker,
            // matching Kotlin's synthetic constructor.
            val localConstructor = constructorRef ?:
            NbplErrorSpecialStation::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set mask bits select defaults, and the nulls or 0 passed for those slots are
            // ignored. For example, JSON with errorCode and httpStatus only gives -1 and 8.inv() =
            // -9, so timeStamp and message are defaulted.
            val instance = localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorSpecialStation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys even when they equal the defaults.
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

    /**
     * Only labels the adapter in debug output; 45 is just the initial buffer size.
     */
    override fun toString(): String {
        return StringBuilder(45).apply { append("GeneratedJsonAdapter").append('(').append("NbplErrorSpecialStation").append(')') }.toString()
    }
}
