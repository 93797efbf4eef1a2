/*
 * Converts NbplErrorPeselNotAdult to and from a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus. fromJson routes each recognised key to the shared string, error-code or
 * int adapter. It clears one mask bit for each of timeStamp, message and httpStatus it reads. With
 * all three present it uses the ordinary constructor; otherwise it uses a cached reflected
 * constructor that applies the class defaults for the bits still set. toJson emits every property,
 * defaults included.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonDataException
import java.lang.reflect.Constructor

class NbplErrorPeselNotAdultJsonAdapter(
    moshi: JsonAdapterFactory
) : JsonAdapter<NbplErrorPeselNotAdult>() {
    /**
     * The index selectName returns is the position here: timeStamp 0, errorCode 1, message 2,
     * httpStatus 3, and -1 for an unlisted key.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * Serves both timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    /**
     * Looked up lazily on the first read that needs defaults; concurrent first reads may each do
     * the lookup, and the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorPeselNotAdult>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPeselNotAdult {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 so it can fill the primitive int parameter when httpStatus is absent; the
        // set bit 8 makes the constructor use 409 instead.
        var httpStatus: Int? = 0
        // Each property with a default clears its bit once it has been read
        var mask: Int = -1
        // If a key repeats, the later value wins, and the mask bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value lets unknown fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null)
                        // A null timeStamp is rejected; only a missing key gets the default.
                        throw JsonDataException.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // No mask bit for errorCode, since it has no default; a missing errorCode
                    // throws only once the object has been read to the end.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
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
        // -14 equals -1 minus bits 1, 4 and 8, so all three defaulted properties were present, and
        // the casts below hold.
        when (mask){
            -14 ->
                return NbplErrorPeselNotAdult(
                    timeStamp = timeStamp as String,
                    errorCode = errorCode ?: throw JsonDataException.missingProperty("errorCode", "errorCode", reader),
                    message = message as String,
                    httpStatus = httpStatus!!)
        }
        // Some defaults are needed: go through the synthetic constructor that takes the mask
        val constructorRef = this.constructorRef ?: NbplErrorPeselNotAdult::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonDataException.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: input holding only errorCode leaves the mask at -1, so the result gets the
        // default timeStamp, the message "PESEL not adult" and httpStatus 409; the final null is
        // the marker argument.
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
     * Passing null throws; callers must use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorPeselNotAdult?) {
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
        // httpStatus is always written, even when it equals its default.
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    /**
     * The capacity 44 matches the length of the appended text.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(NbplErrorPeselNotAdult)") }
}
