/*
 * Reads and writes NbplErrorVerificationMailAlreadySent as a JSON object with Moshi. Every field
 * of the class has a default, so fromJson tracks in mask0 which of the four keys arrived. It then
 * either calls the constructor with all four values or lets the class fill in the rest through a
 * constructor that is found by reflection and cached. A single string adapter covers timeStamp,
 * errorCode and message.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorVerificationMailAlreadySentJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorVerificationMailAlreadySent>() {
    /**
     * The index of each name here selects the matching when branch in fromJson.
     */
    private val options: Options = Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timeStamp"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    /**
     * Found lazily the first time an object lacks a key, then reused on later reads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorVerificationMailAlreadySent>? = null

    override fun fromJson(reader: JsonReader): NbplErrorVerificationMailAlreadySent {
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Zero only fills the int slot when httpStatus is absent; bit 0x8 stays set, and that
        // makes the constructor ignore it.
        var httpStatus: Int? = 0
        // Bits 0x1, 0x2, 0x4 and 0x8 stand for timeStamp, errorCode, message and httpStatus, and
        // each bit is cleared when its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        // A key present with JSON null throws instead of taking the default.
                        throw Util.unexpectedNull(
                            "timeStamp",
                            "timeStamp", reader
                        )
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull(
                            "errorCode",
                            "errorCode", reader
                        )
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message", reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull(
                            "httpStatus",
                            "httpStatus", reader
                        )
                    }
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // -16 has all four low bits cleared, meaning every key was read; a repeated key just
        // overwrites the earlier value.
        if (mask0 == (-16).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorVerificationMailAlreadySent(
                timeStamp = timeStamp as String,
                errorCode = errorCode as String,
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NbplErrorVerificationMailAlreadySent> =
                this.constructorRef ?:
                NbplErrorVerificationMailAlreadySent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For an object holding only errorCode, mask0 is -3, so the constructor keeps that
            // errorCode and uses defaults for the other three, in place of the null and 0
            // placeholders passed for them.
            return localConstructor.newInstance(
                timeStamp,
                errorCode,
                message,
                httpStatus, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorVerificationMailAlreadySent?) {
        if (value == null) {
            // Nullable values must go through nullSafe(), which handles null before this method
            // runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()

    }

    override fun toString(): String {
        // 58 is the exact length of the appended text.
        return buildString(58) { append("GeneratedJsonAdapter(NbplErrorVerificationMailAlreadySent)") }
    }
}
