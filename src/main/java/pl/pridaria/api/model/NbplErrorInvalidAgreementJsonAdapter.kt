/*
 * Reads and writes NbplErrorInvalidAgreement JSON through Moshi, handing each value to a String or
 * Int adapter taken from the supplied Moshi. fromJson records in a bit mask which of the four
 * names appeared. It then builds the object through the primary constructor when all four were
 * present, or otherwise through a reflected defaults constructor that fills in the rest. toJson
 * writes all four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorInvalidAgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInvalidAgreement>() {
    /**
     * The defaults constructor is looked up the first time a partial object is built and reused
     * afterwards; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInvalidAgreement>? = null

    /**
     * The index order here sets selectName's return values 0 to 3, and with them the matching mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "httpStatus")

    override fun fromJson(reader: JsonReader): NbplErrorInvalidAgreement {
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Starts at 0 rather than null so the primitive int slot of the defaults constructor gets
        // a value when httpStatus is absent.
        var httpStatus: Int? = 0
        // All bits set means every property still takes its default. Each field read clears its
        // own bit: timeStamp 1, errorCode 2, message 4, httpStatus 8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp",
                            reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode",
                            reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus",
                            reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. Example: if only message and httpStatus
        // are present, the mask is 0xfffffff3, so the else branch passes that mask and timeStamp
        // and errorCode take their defaults.
        return if (mask == 0xfffffff0.toInt()) {
            NbplErrorInvalidAgreement(
                timeStamp = timeStamp as String,
                errorCode = errorCode as String,
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            val localConstructor: Constructor<NbplErrorInvalidAgreement> = this.constructorRef ?:
            NbplErrorInvalidAgreement::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing mask tells the constructor which arguments to replace with defaults;
            // the slots left null are ignored for those bits.
            localConstructor.newInstance(
                timeStamp,
                errorCode,
                message,
                httpStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorInvalidAgreement?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    /**
     * The buffer capacity of 47 equals the length of the appended text.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(NbplErrorInvalidAgreement)") }
}
