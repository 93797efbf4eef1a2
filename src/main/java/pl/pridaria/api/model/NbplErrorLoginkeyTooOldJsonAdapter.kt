/*
 * Serialises NbplErrorLoginkeyTooOld to and from JSON. On read, each recognised key fills a local,
 * and timeStamp, message and httpStatus also clear a mask bit; unknown keys are skipped. Missing
 * defaulted keys route construction through a reflective constructor, cached after first use, that
 * substitutes the class defaults such as message "Login key too old" and httpStatus 401. A missing
 * or null errorCode throws, and toJson writes all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorLoginkeyTooOldJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorLoginkeyTooOld>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Cached after the first read with a missing defaulted key. Volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorLoginkeyTooOld>? = null
    override fun fromJson(reader: JsonReader): NbplErrorLoginkeyTooOld {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Primitive placeholder: with bit 3 set, the constructor discards this 0 and uses 401.
        var httpStatus: Int? = 0
        // -1 means all defaults are pending. Clearing 1, 4 and 8 for the three defaulted keys
        // gives -14.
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
                // A repeated key keeps the last value. errorCode clears no bit since it has no
                // default.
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
            return NbplErrorLoginkeyTooOld(
                    timeStamp = timeStamp as String,
                    errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message = message as String,
                    httpStatus = httpStatus as Int
            )
        }
        // getDeclaredConstructor needs the exact parameter list: the four properties, an int mask
        // and the marker type.
        val localConstructor = constructorRef ?: NbplErrorLoginkeyTooOld::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val errorCode_ = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
        // Example: {"errorCode": ...} alone keeps mask at -1, giving the default timestamp string,
        // "Login key too old" and 401.
        return localConstructor.newInstance(timeStamp, errorCode_, message, httpStatus, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorLoginkeyTooOld?) {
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

    /**
     * Capacity 45 equals the length of the appended text.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(NbplErrorLoginkeyTooOld)") }
}
