package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps NbplErrorPushAlreadySent to and from a four-key JSON object. fromJson reads keys in any
 * order, throws on explicit nulls, and tracks absent defaulted keys in mask0. It then either calls
 * the constructor directly or calls a cached reflective defaults constructor. toJson writes the
 * keys back in declaration order.
 */
class NbplErrorPushAlreadySentJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPushAlreadySent>() {
    /**
     * selectName returns the index in this list, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(kotlin.Int::class.java, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorPushAlreadySent>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPushAlreadySent {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // 0 is only a placeholder: when the key is missing, bit 3 stays set and the constructor
        // substitutes 403.
        var httpStatus: Int? = 0
        // Starts with all bits set; reading timeStamp, message or httpStatus clears bit 0, 2 or 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeStamp = stringAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000001.inv()
                } ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                // Required: null fails here, absence fails below with missingProperty.
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> message = stringAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000004.inv()
                } ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> httpStatus = intAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000008.inv()
                } ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -14 equals ~(1 | 4 | 8), so this branch runs only when every defaulted key was read.
        return if (mask0 == -14) {
            NbplErrorPushAlreadySent(timeStamp as String,
                    errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message as String, httpStatus!!)
        } else {
            // Example: keys errorCode and httpStatus only give mask0 = -9, leaving bits 0 and 2
            // set, so timeStamp and message take their defaults.
            val localConstructor = constructorRef ?: NbplErrorPushAlreadySent::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java,
                    String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The argument list is the four properties, then mask0, then null for the marker type.
            localConstructor.newInstance(timeStamp, errorCode ?: throw Util.missingProperty("errorCode",
                    "errorCode", reader), message, httpStatus, mask0,
                    null)
        }
    }

    /**
     * Rejects null directly; nullable output needs the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorPushAlreadySent?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
        // 46 is the exact length of the built string.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("NbplErrorPushAlreadySent").append(')')
        }
    }
}
