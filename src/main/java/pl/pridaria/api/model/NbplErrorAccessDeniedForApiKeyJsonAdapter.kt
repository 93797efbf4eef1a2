/*
 * Converts NbplErrorAccessDeniedForApiKey to and from a JSON object keyed timeStamp, errorCode,
 * message and httpStatus, with delegate adapters taken once from the Moshi instance given to the
 * constructor. fromJson matches each key against the options table and tracks in a bit mask which
 * defaulted properties arrived. The mask then picks between the plain constructor and a
 * reflectively found one that fills in defaults. toJson writes the four keys in that same order.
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

class NbplErrorAccessDeniedForApiKeyJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<NbplErrorAccessDeniedForApiKey>() {
    /**
     * Each name's position is the index selectName returns below, so the order here must match the
     * when branches.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode?> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorAccessDeniedForApiKey>? = null

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(NbplErrorAccessDeniedForApiKey)") }

    override fun fromJson(reader: JsonReader): NbplErrorAccessDeniedForApiKey? {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, so the value handed to the primitive int parameter of the
        // defaults constructor is never null when the key is absent.
        var httpStatus: Int? = 0
        // A bit stays set for every defaulted property that was not read
        var mask: Int = (0xffffffff).toInt()
        while (reader.hasNext()) {
            // A key outside options yields -1 without being consumed, hence skipName before
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and (1.inv())
                }
                // errorCode has no default, so it owns no cleared bit; its absence is caught after
                // the loop.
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
        // 0xfffffff2 has only bits 0, 2 and 3 cleared, meaning timeStamp, message and httpStatus
        // all arrived. A body with just errorCode and message leaves 0xfffffffb and takes the
        // other branch.
        return if (mask == (0xfffffff2).toInt()) {
            val localTimeStamp: String = timeStamp as String
            val localErrorCode: NbplErrorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
            val localMessage: String = message as String
            NbplErrorAccessDeniedForApiKey(timeStamp = localTimeStamp, errorCode = localErrorCode, message = localMessage, httpStatus = httpStatus as Int)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<NbplErrorAccessDeniedForApiKey> = this.constructorRef ?: NbplErrorAccessDeniedForApiKey::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(timeStamp, errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorAccessDeniedForApiKey?) {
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
