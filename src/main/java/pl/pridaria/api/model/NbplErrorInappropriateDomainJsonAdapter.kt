package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for NbplErrorInappropriateDomain; errorCode is the only property without a
 * default, so it alone is required.
 */
class NbplErrorInappropriateDomainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInappropriateDomain>() {

    /**
     * Option order fixes the indices selectName returns below: 0 timeStamp, 1 errorCode, 2
     * message, 3 httpStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    /**
     * One String adapter serves both timeStamp and message; the name only labels error paths.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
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
     * Reflective constructor lookup is cached so it happens at most once; a racing thread may
     * repeat the lookup harmlessly.
     */
    @Volatile
    private var constructorRef:
            Constructor<NbplErrorInappropriateDomain>? = null

    /**
     * Capacity 50 matches the length of the built string exactly.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("NbplErrorInappropriateDomain")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorInappropriateDomain {
        val result: NbplErrorInappropriateDomain
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Zero is only a placeholder for the primitive slot; the constructor's default applies
        // while bit 3 stays set.
        var httpStatus: Int? = 0
        // A set bit in mask0 leaves the matching parameter at its default value
        var mask0 = -1
        // c_2.e consumes the object opening so the loop reads members directly.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra server fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timeStamp",
                            "timeStamp",
                            reader
                        )
                    // Clears bit 0, so timeStamp is taken from JSON instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // errorCode clears no bit because it has no default to fall back on.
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
                    // Clears bit 2 for message; bit 1 belongs to errorCode and is never cleared.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "httpStatus",
                            "httpStatus",
                            reader
                        )
                    // Clears bit 3 for httpStatus.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 means bits 0, 2 and 3 were all cleared, i.e. every defaulted field arrived,
        // so the plain constructor suffices; e.g. a missing message leaves 0xfffffff6 and takes
        // the reflective path.
        if (mask0 == 0xfffffff2.toInt()) {
            result = NbplErrorInappropriateDomain(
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
            // Signature mirrors the Kotlin synthetic defaults constructor: the four properties, an
            // int mask, then the marker.
            val localConstructor: Constructor<NbplErrorInappropriateDomain> =
                this.constructorRef
                    ?: NbplErrorInappropriateDomain::class.java.getDeclaredConstructor(
                        String::class.java,
                        NbplErrorCode::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // null fills the marker slot.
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
     * All four properties are always written, including values that equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorInappropriateDomain?) {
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
