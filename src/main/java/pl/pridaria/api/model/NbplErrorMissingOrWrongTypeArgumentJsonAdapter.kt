/*
 * Converts NbplErrorMissingOrWrongTypeArgument to and from JSON objects with Moshi. fromJson reads
 * keys in any order through a fixed name table and tracks in a bit mask which of the defaulted
 * fields arrived. When all of them arrived it calls the primary constructor. Otherwise it calls
 * the synthetic Kotlin constructor, which fills in the missing fields from their defaults; that
 * constructor is found by reflection once and then cached. toJson always writes all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorMissingOrWrongTypeArgumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorMissingOrWrongTypeArgument>() {

    /**
     * Name table for selectName: each key's index here is the case number that fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timeStamp",
            "errorCode",
            "message",
            "httpStatus",
        )

    /**
     * One String adapter serves both timeStamp and message.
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
    private var constructorRef: Constructor<NbplErrorMissingOrWrongTypeArgument>? = null

    override fun fromJson(reader: JsonReader): NbplErrorMissingOrWrongTypeArgument {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because the synthetic constructor takes a primitive int;
        // when the key is absent, the mask bit makes the constructor ignore this 0.
        var httpStatus: Int? = 0
        // All bits set means every defaulted field is still missing. Bit 0 is timeStamp, bit 2 is
        // message and bit 3 is httpStatus, and each is cleared when its key is read.
        var mask0 = -1
        // A repeated key overwrites the earlier value and clears the same bit again.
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
                // errorCode has no default, so it owns no mask bit and bit 1 stays set; an
                // explicit JSON null here throws.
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
        // With timeStamp, message and httpStatus all read, -1 with bits 0, 2 and 3 cleared equals
        // 0xfffffff2, so the casts and !! below find assigned values.
        if (mask0 == 0xfffffff2.toInt()) {
            return NbplErrorMissingOrWrongTypeArgument(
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
                // The parameters are the four properties, then one int for the mask, then the
                // marker type that singles out the synthetic constructor.
                localConstructor = NbplErrorMissingOrWrongTypeArgument::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this@NbplErrorMissingOrWrongTypeArgumentJsonAdapter.constructorRef = it
                }
            }
            // Example: a body with only errorCode and message leaves bits 0 and 3 set, so the
            // default timeStamp and 400 replace the passed null and 0. The trailing null fills the
            // marker slot.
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
        value_: NbplErrorMissingOrWrongTypeArgument?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when it equals its default, in the same order as the name
        // table.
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
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(NbplErrorMissingOrWrongTypeArgument)"
}
