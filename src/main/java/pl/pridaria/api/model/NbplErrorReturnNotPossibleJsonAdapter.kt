/*
 * Reads and writes NbplErrorReturnNotPossible as a JSON object with the four keys timeStamp,
 * errorCode, message and httpStatus, delegating each value to an adapter resolved from the given
 * Moshi. While reading, a bit mask tracks which of timeStamp, message and httpStatus were present.
 * With all three present the constructor is called directly. With any one absent, the synthetic
 * defaults constructor is found once by reflection, cached, and given the mask so the class
 * supplies the missing values. A missing errorCode always fails.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorReturnNotPossibleJsonAdapter (
    moshi: Moshi
) : JsonAdapter<NbplErrorReturnNotPossible>() {

    /**
     * Branch numbers in fromJson are positions in this list; reordering the names would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp", "errorCode", "message", "httpStatus"
    )

    /**
     * Used for both string fields, timeStamp and message.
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
     * Javaclass of primitive int; the !! holds because Int always has a primitive type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "httpStatus"
    )

    /**
     * 48 matches the length of the appended text.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(NbplErrorReturnNotPossible)") }

    @Volatile
    private var constructorRef: Constructor<NbplErrorReturnNotPossible>? = null

    override fun fromJson(reader: JsonReader): NbplErrorReturnNotPossible {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // 0 serves as a filler for the primitive int parameter when httpStatus is absent; the
        // constructor discards it because bit 3 is still set.
        var httpStatus: Int? = 0

        // Set bits mark parameters that still need their default: bit 0 timeStamp, bit 2 message,
        // bit 3 httpStatus. errorCode's bit 1 is left alone.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any name outside options is dropped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate key replaces the earlier value.
                    timeStamp = stringAdapter.fromJson(reader)
                    // Present-but-null values fail here; keys that never appeared are checked
                    // after the loop.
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
        // Equal to -1 with bits 0, 2 and 3 cleared. Example: with no httpStatus key the mask is
        // 0xfffffffa, so the reflective branch runs and httpStatus takes its default.
        if (mask0 == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return NbplErrorReturnNotPossible(
                timeStamp = timeStamp as String, errorCode = errorCode
                    ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String, httpStatus = httpStatus!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveRedundantQualifierName")
            val constructorRef = this.constructorRef
                ?: NbplErrorReturnNotPossible::class.java.getDeclaredConstructor(
                    String::class.java, NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the lookup signature: the four fields, the mask, then null for the
            // DefaultConstructorMarker. errorCode is checked before the call.
            return constructorRef.newInstance(
                timeStamp, errorCode
                    ?: throw Util.missingProperty("errorCode", "errorCode", reader), message, httpStatus, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorReturnNotPossible?) {
        // Null values must be handled by wrapping with nullSafe(); this adapter rejects them.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all four keys, defaults included, in the order listed in options.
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
