package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for NbplErrorInternalServiceError; errorCode is mandatory, the rest may fall back
 * to defaults.
 */
class NbplErrorInternalServiceErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInternalServiceError>() {

    /**
     * selectName returns indices in this order: 0 timeStamp, 1 errorCode, 2 message, 3 httpStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "timeStamp"
        )

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(
            NbplErrorCode::class.java,
            emptySet(),
            "errorCode"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "httpStatus"
    )

    /**
     * Caches the reflective constructor; concurrent first calls may each look it up, with the same
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInternalServiceError>? = null

    /**
     * Capacity 51 equals the length of the produced string.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("NbplErrorInternalServiceError")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorInternalServiceError {
        val result: NbplErrorInternalServiceError
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Placeholder for the primitive argument; ignored while bit 3 is set.
        var httpStatus: Int? = 0
        // A set bit in mask0 leaves the matching parameter at its default value
        var mask0 = -1
        // c_2.e consumes the object start before member reading begins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Explicit null is rejected; only an absent key uses the default.
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timeStamp",
                            "timeStamp",
                            reader
                        )
                    // Bit 0 cleared: timeStamp came from JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // errorCode needs no mask bit since it has no default; absence fails after the
                    // loop.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "errorCode",
                            "errorCode",
                            reader
                        )
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                    // Bit 2 cleared for message.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "httpStatus",
                            "httpStatus",
                            reader
                        )
                    // Bit 3 cleared for httpStatus.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, meaning all defaulted fields were read
        // and the direct constructor can be used.
        if (mask0 == 0xfffffff2.toInt()) {
            result = NbplErrorInternalServiceError(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty(
                    "errorCode",
                    "errorCode",
                    reader
                ),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            val localConstructor: Constructor<NbplErrorInternalServiceError> =
                this.constructorRef
                    ?: NbplErrorInternalServiceError::class.java.getDeclaredConstructor(
                        String::class.java,
                        NbplErrorCode::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Passing the mask lets the synthetic constructor default each field whose bit is
            // still set.
            result = localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty(
                    "errorCode",
                    "errorCode",
                    reader
                ),
                message,
                httpStatus,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Every property is written, defaults included, so output always has all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorInternalServiceError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
