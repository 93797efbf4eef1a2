/*
 * Turns JSON objects into NbplErrorCannotRentFromChannel and back. fromJson tracks present fields
 * in a bit mask, just as the other error adapter does. The difference is that errorCode has no
 * default, so it gets no bit and must appear in the JSON. If it is missing, fromJson throws
 * whichever constructor path is taken. toJson writes all four fields in declaration order.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

class NbplErrorCannotRentFromChannelJsonAdapter(
    moshi: JsonAdapterFactory
) : JsonAdapter<NbplErrorCannotRentFromChannel>() {

    /**
     * Indices here drive the when branches below, so the order of names and branches must match.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode",
        "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorCannotRentFromChannel"})"

    @Volatile
    private var constructorRef: Constructor<NbplErrorCannotRentFromChannel>? = null

    override fun fromJson(reader: JsonReader): NbplErrorCannotRentFromChannel {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // This placeholder is non-null because the reflective call feeds it to a primitive int
        // parameter.
        var httpStatus: Int? = 0

        reader.beginObject()
        // A bit stays set for each defaulted property missing from the JSON; errorCode has no default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and -2
                }
                // No mask bit is cleared here, because errorCode has no default to fall back on.
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("message", "message", reader)
                    mask = mask and -5
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // -1 & -2 & -5 & -9 = -14 leaves only bit 1 set, and that bit belongs to errorCode. If
        // message is absent, the mask stays -10 and the reflective path runs.
        if (mask == -14) {
            return NbplErrorCannotRentFromChannel(
                timeStamp as String,
                errorCode ?: throw JsonUtil.missingProperty("errorCode", "errorCode", reader),
                message as String,
                httpStatus as Int
            )
        } else {
            val localConstructor = constructorRef ?: NbplErrorCannotRentFromChannel::class.java.getDeclaredConstructor(String::class.java,
                NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // A missing errorCode still throws here, because no default can stand in for it.
            return localConstructor.newInstance(timeStamp, errorCode ?: throw JsonUtil.missingProperty("errorCode", "errorCode",
                reader), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorCannotRentFromChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
    }
}
