/*
 * Converts NbplErrorUserNotActive to and from a JSON object with Moshi, sharing a String adapter
 * between timeStamp and message. While reading, each defaulted key that appears clears its bit in
 * a mask. A full set of keys goes straight to the primary constructor. Anything less goes through
 * a mask-taking constructor, looked up by reflection on first need and then cached. Writing emits
 * all four keys every time.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorUserNotActiveJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorUserNotActive>() {
    /**
     * Position in this list is the index selectName yields, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Cached reflective constructor; volatile for cross-thread visibility, and concurrent first
     * calls merely look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUserNotActive>? = null

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(NbplErrorUserNotActive)") }

    override fun fromJson(reader: JsonReader): NbplErrorUserNotActive {
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask = -1
        // Ignored when httpStatus is absent, since its still-set mask bit makes the constructor
        // apply the default.
        var httpStatus: Int? = 0
        var timeStamp: String? = null
        var code: NbplErrorCode? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                // errorCode touches no mask bit because it has no default; a missing errorCode
                // throws after the loop.
                1 -> code = nbplErrorCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read, so the primary constructor can be used directly
        if (mask == -14) {
            if (code == null) {
                throw Util.missingProperty("errorCode", "errorCode", reader)
            }
            // A mask of -14 is the inverse of 1 or 4 or 8, meaning timeStamp, message and
            // httpStatus were all present, so these casts hold.
            return NbplErrorUserNotActive(timeStamp as String, code, message as String, httpStatus!!)
        }
        val constructor = constructorRef ?: NbplErrorUserNotActive::class.java.getDeclaredConstructor(
            String::class.java,
            NbplErrorCode::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        if (code == null) {
            throw Util.missingProperty("errorCode", "errorCode", reader)
        }
        // Example: JSON with errorCode and message clears only bit 2, giving -5, so timeStamp and
        // httpStatus take their defaults; the final null fills the marker argument.
        val newInstance: NbplErrorUserNotActive = constructor.newInstance(timeStamp, code, message, httpStatus, mask, null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorUserNotActive?) {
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
}
