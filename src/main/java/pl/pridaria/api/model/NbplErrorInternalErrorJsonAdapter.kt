/*
 * Converts NbplErrorInternalError to and from a four-member JSON object. The reader walks the
 * members in any order, dispatching on each name's index in a fixed table and decoding values with
 * delegate adapters resolved from Moshi when the adapter is built. A bit mask records which of
 * timeStamp, message and httpStatus were present. That mask decides between a plain constructor
 * call and a reflective call to the defaults constructor, whose lookup is cached. The writer emits
 * every member unconditionally.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorInternalErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInternalError>() {

    /**
     * The order here fixes the indices 0 to 3 that selectName returns and the when branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    /**
     * One String adapter serves both timeStamp and message.
     */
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

    @Volatile
    private var constructorRef: Constructor<NbplErrorInternalError>? = null

    /**
     * 44 = 21 for the prefix + 22 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("NbplErrorInternalError")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorInternalError {
        val result: NbplErrorInternalError
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // A set bit in mask0 leaves the matching parameter at its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside the table yields -1; the name and its whole value are
                    // skipped, so unexpected members never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timeStamp",
                            "timeStamp",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null throws at once, whereas a missing errorCode is caught
                    // after the loop by missingProperty.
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
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "httpStatus",
                            "httpStatus",
                            reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // If errorCode is the only member, mask0 remains -1, which differs from 0xfffffff2. Bits
        // 0, 2 and 3 are then set, so all three properties take their defaults through the
        // reflective constructor.
        if (mask0 == 0xfffffff2.toInt()) {
            result = NbplErrorInternalError(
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
            // The parameter list is the three property types, an int for the mask and the marker
            // type Util supplies. It must match the synthetic constructor Kotlin emits for default
            // arguments, or the lookup throws.
            val localConstructor: Constructor<NbplErrorInternalError> =
                this.constructorRef
                    ?: NbplErrorInternalError::class.java.getDeclaredConstructor(
                        String::class.java,
                        NbplErrorCode::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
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

    override fun toJson(writer: JsonWriter, value_: NbplErrorInternalError?) {
        // Null values are expected to be handled by a nullSafe() wrapper before they reach this
        // adapter.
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
