/*
 * Serializes NbplErrorServiceConfigNotFound to a JSON object with the four keys timeStamp,
 * errorCode, message and httpStatus, and parses it back, using Moshi-supplied adapters for each
 * value type. fromJson walks the object once, clearing a mask bit for each defaulted field it
 * finds. If every defaulted field was found it calls the constructor directly; otherwise it uses
 * the cached synthetic defaults constructor with the mask so absent fields get defaults. errorCode
 * carries no bit and must be present in every case. toJson always emits all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorServiceConfigNotFoundJsonAdapter (
    moshi: Moshi
) : JsonAdapter<NbplErrorServiceConfigNotFound>() {

    /**
     * selectName maps each listed key to its index, 0 to 3, matching the when branches below; any
     * other key maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp", "errorCode", "message", "httpStatus"
    )

    /**
     * One adapter covers both timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "timeStamp"
    )

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(
        NbplErrorCode::class.java,
        emptySet(), "errorCode"
    )

    /**
     * Requests the adapter for primitive int; Int::class.javaPrimitiveType is always non-null, so
     * the !! is safe to keep.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "httpStatus"
    )

    /**
     * 52 is the exact length of the text appended.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(NbplErrorServiceConfigNotFound)") }

    @Volatile
    private var constructorRef: Constructor<NbplErrorServiceConfigNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorServiceConfigNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 so the primitive int slot has a value even if the key never appears; with
        // bit 3 still set, the constructor uses the default instead.
        var httpStatus: Int? = 0

        // Starts with every bit set, meaning "use the default". Reading timeStamp clears bit 0,
        // message clears bit 2 and httpStatus clears bit 3; bit 1 for errorCode stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, and their values, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null; if the key repeats, the last value wins.
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull(
                            "httpStatus", "httpStatus",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 0, 2 and 3 are all cleared. Example: timeStamp absent leaves the
        // mask at 0xfffffff3, so the reflective path defaults timeStamp.
        if (mask0 == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return NbplErrorServiceConfigNotFound(
                timeStamp = timeStamp as String, errorCode = errorCode
                    ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String, httpStatus = httpStatus!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveRedundantQualifierName")
            val constructorRef = this.constructorRef
                ?: NbplErrorServiceConfigNotFound::class.java.getDeclaredConstructor(
                    String::class.java, NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Passes the four fields, then mask0 to pick defaults, then null for the marker
            // parameter; a missing errorCode throws first.
            return constructorRef.newInstance(
                timeStamp, errorCode
                    ?: throw Util.missingProperty("errorCode", "errorCode", reader), message, httpStatus, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorServiceConfigNotFound?) {
        // This adapter does not accept null values; wrapping it with nullSafe() is how nulls get
        // written.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Emits every field unconditionally, defaults included, in options order.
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
