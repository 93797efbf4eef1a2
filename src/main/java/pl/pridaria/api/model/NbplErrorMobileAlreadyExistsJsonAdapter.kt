/*
 * Reads and writes NbplErrorMobileAlreadyExists as a JSON object through Moshi. While parsing, a
 * bit mask records which of the defaulted fields (timeStamp, message, httpStatus) were present. If
 * all of them were present, the ordinary constructor builds the result. If any was absent, a
 * reflectively found synthetic constructor receives the mask and substitutes the declared
 * defaults; that constructor is cached after the first lookup. Serialization emits every property
 * unconditionally.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorMobileAlreadyExistsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorMobileAlreadyExists>() {

    /**
     * Keys in the order that selectName reports them: 0 is timeStamp, 1 is errorCode, 2 is message
     * and 3 is httpStatus.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timeStamp",
            "errorCode",
            "message",
            "httpStatus",
        )

    /**
     * Shared by the timeStamp and message properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "timeStamp",
        )

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(
            NbplErrorCode::class.java,
            emptySet(),
            "errorCode",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "httpStatus",
        )

    @Volatile
    private var constructorRef: Constructor<NbplErrorMobileAlreadyExists>? = null

    override fun fromJson(reader: JsonReader): NbplErrorMobileAlreadyExists {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Initialized to 0 instead of null because the synthetic constructor's parameter is a
        // primitive int; an absent key keeps its mask bit set, so the 0 is discarded.
        var httpStatus: Int? = 0
        // Starts as -1, with every bit set. Reading timeStamp clears bit 0, message clears bit 2
        // and httpStatus clears bit 3; a set bit later means "use the default".
        var mask0 = -1
        // Duplicate keys are accepted: the last value wins, and clearing an already cleared bit
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "timeStamp",
                                "timeStamp",
                                reader
                            )

                    mask0 = mask0 and 0x1.inv()
                }
                // No mask bit is cleared because errorCode is required; an explicit JSON null
                // throws here, and an absent key throws when the object is built.
                1 -> {
                    errorCode =
                        nbplErrorCodeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "errorCode",
                                "errorCode",
                                reader
                            )

                }
                2 -> {
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "message",
                                "message",
                                reader
                            )

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    httpStatus =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "httpStatus",
                                "httpStatus",
                                reader
                            )

                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 minus bits 0, 2 and 3, the state reached only when all three defaulted
        // keys were read, which is why the casts and !! do not fail.
        if (mask0 == 0xfffffff2.toInt()) {
            return NbplErrorMobileAlreadyExists(
                timeStamp as String,
                errorCode ?: throw Util.missingProperty(
                    "errorCode", "errorCode", reader
                ),
                message as String,
                httpStatus!!
            )
        } else {
            // Missing fields take their defaults through the synthetic constructor and the bit mask.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looked up with the four property types plus an int mask and the
                // default-constructor marker class, which together identify the synthetic
                // constructor.
                localConstructor = NbplErrorMobileAlreadyExists::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this@NbplErrorMobileAlreadyExistsJsonAdapter.constructorRef = it
                }
            }
            // Example: a body holding only errorCode leaves mask0 at -1, so timeStamp, the "Mobile
            // already exists" message and 409 all come from the defaults. The final null fills the
            // marker argument.
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty(
                    "errorCode", "errorCode", reader
                ),
                message,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NbplErrorMobileAlreadyExists?,
    ) {
        // Rejects a null value instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, defaults included, in name-table order.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(
            writer,
            value_.timeStamp
        )

        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(
            writer,
            value_.errorCode
        )

        writer.name("message")
        stringAdapter.toJson(
            writer,
            value_.message
        )

        writer.name("httpStatus")
        intAdapter.toJson(
            writer,
            value_.httpStatus
        )

        writer.endObject()
    }

    /**
     * Text returned when this adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(NbplErrorMobileAlreadyExists)"
}
