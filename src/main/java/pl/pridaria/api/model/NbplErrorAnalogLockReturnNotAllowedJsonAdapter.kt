/*
 * Maps NbplErrorAnalogLockReturnNotAllowed to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus. The constructor resolves one delegate adapter per value type
 * from the given Moshi instance. fromJson reads keys in any order, rejects explicit nulls, and
 * records absent defaulted keys in a bit mask that chooses between a direct constructor call and a
 * cached reflective one that applies defaults. toJson emits all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NbplErrorAnalogLockReturnNotAllowedJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<NbplErrorAnalogLockReturnNotAllowed>() {
    /**
     * selectName reports the index of a matched name in this list, which the when branches rely
     * on.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode?> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorAnalogLockReturnNotAllowed>? = null

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(NbplErrorAnalogLockReturnNotAllowed)") }

    override fun fromJson(reader: JsonReader): NbplErrorAnalogLockReturnNotAllowed? {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // A bit stays set for every defaulted property that was not read
        var mask: Int = (0xffffffff).toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // An explicit null throws via Util.unexpectedNull rather than falling back to
                    // the default; only an absent key gets the default.
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and (1.inv())
                }
                // Reading errorCode touches no bit because it has no default value to fall back
                // on.
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff2 only when bits 0, 2 and 3 were all cleared. For a body
        // holding only errorCode, mask stays 0xffffffff, so timeStamp, message and httpStatus take
        // their defaults below.
        return if (mask == (0xfffffff2).toInt()) {
            val localTimeStamp: String = timeStamp as String
            val localErrorCode: NbplErrorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
            val localMessage: String = message as String
            NbplErrorAnalogLockReturnNotAllowed(timeStamp = localTimeStamp, errorCode = localErrorCode, message = localMessage, httpStatus = httpStatus as Int)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<NbplErrorAnalogLockReturnNotAllowed> = this.constructorRef ?: NbplErrorAnalogLockReturnNotAllowed::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // mask goes in as the constructor's bit flags: each bit still set makes that parameter
            // use its default, so the placeholder httpStatus of 0 and the null strings are
            // discarded.
            localConstructor.newInstance(timeStamp, errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorAnalogLockReturnNotAllowed?) {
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
