/*
 * Converts NbplErrorInvalidPridariaResponse to and from a JSON object keyed timeStamp, errorCode,
 * message and httpStatus. fromJson reads the keys in any order, skips unknown ones, and clears a
 * mask bit for each defaulted property it finds. It then calls the primary constructor if all were
 * found, or else a cached reflective constructor that receives the mask and supplies the defaults.
 * toJson always writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes NbplErrorInvalidPridariaResponse as a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus.
 */
class NbplErrorInvalidPridariaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorInvalidPridariaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Looked up lazily on the first read that lacks a defaulted key. Volatile publishes the cached
     * reference to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInvalidPridariaResponse>? = null
    override fun fromJson(reader: JsonReader): NbplErrorInvalidPridariaResponse {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because the reflective constructor takes a primitive int.
        // If the key is absent, bit 3 stays set and the default replaces this 0.
        var httpStatus: Int? = 0
        // Bit 0 is timeStamp, bit 2 message and bit 3 httpStatus. errorCode has no bit because it
        // is required. Clearing all three, -1 with 1, 4 and 8 removed, gives -14.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the default. A repeated
                    // key overwrites the earlier value, and its bit stays cleared.
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor is enough
        if (mask == -14) {
            return NbplErrorInvalidPridariaResponse(
                    timeStamp = timeStamp as String,
                    errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message = message as String,
                    httpStatus = httpStatus as Int
            )
        }
        val localConstructor = constructorRef ?: NbplErrorInvalidPridariaResponse::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val errorCode_ = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
        // Example: input holding only errorCode and message leaves -1 with bit 4 cleared, which is
        // -5, so timeStamp and httpStatus take their defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(timeStamp, errorCode_, message, httpStatus, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorInvalidPridariaResponse?) {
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

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(NbplErrorInvalidPridariaResponse)") }
}
