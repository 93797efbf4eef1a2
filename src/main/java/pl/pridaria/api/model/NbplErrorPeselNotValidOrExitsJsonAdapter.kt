/*
 * Maps NbplErrorPeselNotValidOrExits to and from a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus. fromJson passes each matched key to the string, error-code or int
 * adapter and rejects explicit nulls. A mask starting at -1 loses one bit each for timeStamp,
 * message and httpStatus when they are read. If all three were read, the plain constructor is
 * used; otherwise a reflected constructor, cached after the first lookup, substitutes the class
 * defaults. toJson always writes the four keys in the same order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonDataException
import java.lang.reflect.Constructor

class NbplErrorPeselNotValidOrExitsJsonAdapter(
    moshi: JsonAdapterFactory
) : JsonAdapter<NbplErrorPeselNotValidOrExits>() {
    /**
     * Positions here become the selectName results: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus; -1 means an unknown key.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * One adapter covers both string properties, timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    /**
     * Filled the first time a default is needed and read without locking; threads racing on that
     * first read may each resolve it, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorPeselNotValidOrExits>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPeselNotValidOrExits {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // 0 is only a filler for the primitive parameter; while bit 8 is set, the constructor
        // ignores it and uses 400.
        var httpStatus: Int? = 0
        // Each property with a default clears its bit once it has been read
        var mask: Int = -1
        // Duplicate keys overwrite the earlier value and clear the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key not in the options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    // An explicit null throws instead of taking the default.
                    if (timeStamp == null)
                        throw JsonDataException.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    // errorCode has no mask bit because it has no default; its absence is reported
                    // only after the whole object has been read.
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
        // -14 is -1 with bits 1, 4 and 8 cleared, so all defaulted keys were present, and the
        // casts and !! are sound.
        when (mask){
            -14 ->
                return NbplErrorPeselNotValidOrExits(
                    timeStamp = timeStamp as String,
                    errorCode = errorCode ?: throw JsonDataException.missingProperty("errorCode", "errorCode", reader),
                    message = message as String,
                    httpStatus = httpStatus!!)
        }
        // Some defaults are needed: go through the synthetic constructor that takes the mask
        val constructorRef = this.constructorRef ?: NbplErrorPeselNotValidOrExits::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonDataException.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: input with errorCode and httpStatus 422 gives the mask -1 and not 8, which is
        // -9; timeStamp and message take the defaults ("PESEL not valid or exists"), httpStatus
        // stays 422, and the last null is the marker.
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
     * A null value throws; nullSafe() is required to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorPeselNotValidOrExits?) {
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
        // Default values are written too, so the output always has all four keys.
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    /**
     * The capacity 51 equals the length of the appended text.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(NbplErrorPeselNotValidOrExits)") }
}
