/*
 * Maps an NbplError to and from a JSON object with keys timeStamp, errorCode, message and
 * httpStatus. fromJson collects values into locals while a bit mask records which defaulted
 * properties appeared. It then builds the object with the primary constructor or, when any were
 * missing, through a cached reflective constructor that takes the mask. errorCode is required on
 * both paths, and toJson writes every property unconditionally.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NbplError>() {
    /**
     * The when branches 0 to 3 below are positions in this list. A key not in the list yields -1
     * and is skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplError>? = null
    override fun fromJson(reader: JsonReader): NbplError {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Holds 0 so that a primitive int can be passed to the reflective constructor when
        // httpStatus is absent. The still-set bit 3 makes the constructor ignore this value.
        var httpStatus: Int? = 0
        // Starts with every bit set. Each defaulted key that is found clears its bit (1 timeStamp,
        // 4 message, 8 httpStatus), so finding all three leaves -14.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                // No mask bit is cleared here because errorCode is required. Its absence is
                // reported by missingProperty after the loop.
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
            return NbplError(
                    timeStamp = timeStamp as String,
                    errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message = message as String,
                    httpStatus = httpStatus as Int
            )
        }
        val localConstructor = constructorRef ?: NbplError::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val errorCode_ = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
        // For JSON holding only errorCode, mask stays -1, so all three defaulted parameters take
        // their defaults. The null fills the marker slot.
        return localConstructor.newInstance(timeStamp, errorCode_, message, httpStatus, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: NbplError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(NbplError)") }
}
