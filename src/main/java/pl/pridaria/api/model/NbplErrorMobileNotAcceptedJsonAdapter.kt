/*
 * Converts NbplErrorMobileNotAccepted to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus, handing each value to an adapter taken from the Moshi
 * instance. fromJson reads the fields into locals and records in a bit mask which defaulted ones
 * were present. It then builds the object with the plain constructor, or, if any were absent, with
 * the Kotlin default-argument constructor, which it looks up by reflection and caches. toJson
 * writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NbplErrorMobileNotAcceptedJsonAdapter(moshi: Moshi) :
        JsonAdapter<NbplErrorMobileNotAccepted>() {
    /**
     * selectName returns the index of a matched name in this list, so the when branches 0 to 3 in
     * fromJson must follow this order.
     */
    private val options: JsonOptions =
            JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorMobileNotAccepted>? = null

    override fun fromJson(reader: JsonReader): NbplErrorMobileNotAccepted {
        // All bits start set, and a cleared bit marks a defaulted parameter that was read: bit 0
        // timeStamp, bit 2 message, bit 3 httpStatus. Bit 1 (errorCode) is never cleared because
        // that parameter is required.
        var mask0 = -1
        var timeStamp_: String? = null
        var errorCode_: NbplErrorCode? = null
        var message_: String? = null
        // Starts at 0, not null, because the reflective constructor takes a primitive int; when
        // the key is absent, bit 3 stays set and the constructor uses its default instead.
        var httpStatus_: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields in
                    // the body are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp_ = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected, while an absent key leaves the mask bit
                    // set so that the default applies.
                    if (timeStamp_ == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    errorCode_ = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode_ == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                2 -> {
                    message_ = stringAdapter.fromJson(reader)
                    if (message_ == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    httpStatus_ = intAdapter.fromJson(reader)
                    if (httpStatus_ == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }
                    mask0 = mask0 and (0x8).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared (~0xD), so this branch runs only when
        // timeStamp, message and httpStatus were all read.
        if (mask0 == (0xfffffff2).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorMobileNotAccepted(
                    timeStamp_ as String,
                    errorCode_ ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message_ as String,
                    httpStatus_!!)
        }

        // Example: a body with only timeStamp and errorCode leaves mask0 at 0xFFFFFFFE, so this
        // path runs and bits 2 and 3 make the constructor use the defaults for message and
        // httpStatus.
        var localConstructor: Constructor<NbplErrorMobileNotAccepted>? = constructorRef
        if (localConstructor == null) {
            // The parameters are the four properties, then an int for the mask, then the marker
            // type that identifies the synthetic default-argument constructor.
            localConstructor =
                    NbplErrorMobileNotAccepted::class
                            .java
                            .getDeclaredConstructor(
                                    String::class.java,
                                    NbplErrorCode::class.java,
                                    String::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // A missing errorCode still fails here because that parameter has no default; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
                timeStamp_,
                errorCode_ ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message_,
                httpStatus_,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorMobileNotAccepted?) {
        // A null value is not written as JSON null; to get that, a caller must wrap this adapter
        // with nullSafe().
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

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(NbplErrorMobileNotAccepted)") }
}
