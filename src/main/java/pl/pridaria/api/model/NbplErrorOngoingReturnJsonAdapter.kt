/*
 * Reads and writes NbplErrorOngoingReturn as a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus. fromJson reads each known key through the shared string, error-code and
 * int adapters. It keeps a bit mask of which of timeStamp, message and httpStatus were read. It
 * then calls the plain constructor, or, if any of those three is absent, a reflected constructor
 * that fills in their declared defaults. toJson always writes all four keys in a fixed order, and
 * the reflected constructor is looked up once per adapter instance.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonDataException
import java.lang.reflect.Constructor

class NbplErrorOngoingReturnJsonAdapter(
    moshi: JsonAdapterFactory
) : JsonAdapter<NbplErrorOngoingReturn>() {
    /**
     * The key order fixes what selectName returns: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus, and -1 for any other key.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * Used for both timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    /**
     * Set on first use of the default path and read without a lock; threads that race each look it
     * up, and whichever store lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorOngoingReturn>? = null

    override fun fromJson(reader: JsonReader): NbplErrorOngoingReturn {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, because the default path passes it into a primitive int slot,
        // whose value is ignored while bit 8 stays set.
        var httpStatus: Int? = 0
        // Each property with a default clears its bit once it has been read
        var mask: Int = -1
        // A repeated key overwrites the earlier value, and clearing a bit again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, so extra fields never fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null)
                        // An explicit JSON null fails at once; it does not fall back to a default.
                        throw JsonDataException.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    // errorCode clears no bit because it has no default; if it is absent, that is
                    // caught only after the whole object is read.
                    if (errorCode == null)
                        throw JsonDataException.unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null)
                        throw JsonDataException.unexpectedNull("message", "message", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null)
                        throw JsonDataException.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -14 is -1 with bits 1, 4 and 8 cleared (-1 - 13), so all three defaulted keys were read,
        // and the casts and !! below cannot fail.
        when (mask){
            -14 ->
                return NbplErrorOngoingReturn(
                    timeStamp = timeStamp as String,
                    errorCode = errorCode ?: throw JsonDataException.missingProperty("errorCode", "errorCode", reader),
                    message = message as String,
                    httpStatus = httpStatus!!)
        }
        // Some defaults are needed: go through the synthetic constructor that takes the mask
        val constructorRef = this.constructorRef ?: NbplErrorOngoingReturn::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonDataException.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: input with only errorCode and timeStamp leaves the mask at -2, so bits 4 and 8
        // make the constructor ignore the null message and the 0 httpStatus and use their
        // defaults; the trailing null fills the marker parameter.
        return constructorRef
            .newInstance(
                timeStamp,
                errorCode ?: throw JsonDataException.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null)
    }

    /**
     * Null is rejected outright; nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorOngoingReturn?) {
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
        // Defaults are written like any other value, so the output always carries all four keys.
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the fixed text.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(NbplErrorOngoingReturn)") }
}
