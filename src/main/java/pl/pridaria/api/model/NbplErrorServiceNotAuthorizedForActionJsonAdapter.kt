/*
 * Converts NbplErrorServiceNotAuthorizedForAction to and from a JSON object with the keys
 * timeStamp, errorCode, message and httpStatus, and hands each value to an adapter taken from the
 * Moshi instance. Reading gathers the values in locals, together with a bitmask of which defaulted
 * keys appeared. It then builds the object through the ordinary constructor, or through Kotlin's
 * synthetic default-arguments constructor when a defaulted key was absent. That constructor is
 * found by reflection and cached in constructorRef. Writing emits all four keys whether or not
 * they hold defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorServiceNotAuthorizedForActionJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorServiceNotAuthorizedForAction>() {
    /**
     * The position in this list is what selectName returns, so when branches 0 to 3 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * A single String adapter is reused for both timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")
    /**
     * Filled on the first read that needs defaults, so later reads skip the reflective lookup;
     * volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorServiceNotAuthorizedForAction>? = null

    /**
     * Unknown keys are skipped; JSON null for a known key throws through Util.unexpectedNull, and
     * a missing errorCode throws through Util.missingProperty.
     */
    override fun fromJson(reader: JsonReader): NbplErrorServiceNotAuthorizedForAction {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 only so an int can reach newInstance when the key is absent; the still-set
        // mask bit makes the constructor use 403 instead.
        var httpStatus: Int? = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key selectName has not consumed the name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    // Bit 0 (value 1) belongs to timeStamp, the first constructor parameter.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // errorCode has no default, so it gets no mask bit, and its absence is only
                    // detected when the object is built.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    // Bit 3 (value 8) belongs to httpStatus, the fourth parameter; message cleared
                    // bit 2.
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0, 2 and 3 cleared is ...11110010 = -14, so this branch runs only when all
        // three defaulted keys were read and the casts below cannot meet null.
        return if (mask0 == -14) {
            NbplErrorServiceNotAuthorizedForAction(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // The synthetic constructor takes the four fields, then an int mask, then a
            // DefaultConstructorMarker.
            val localConstructor = constructorRef ?:
            NbplErrorServiceNotAuthorizedForAction::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
            // Each parameter whose mask bit is still set gets its declared default, and the null
            // or 0 passed for it is ignored. For example, JSON holding only errorCode and message
            // gives -1 and 4.inv() = -5, so timeStamp and httpStatus are defaulted.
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

    override fun toJson(writer: JsonWriter, value: NbplErrorServiceNotAuthorizedForAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, including values that equal the defaults.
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
     * Used only to identify the adapter in debug output; 60 merely sizes the buffer.
     */
    override fun toString(): String {
        return StringBuilder(60).apply { append("GeneratedJsonAdapter").append('(').append("NbplErrorServiceNotAuthorizedForAction").append(')') }.toString()
    }
}
