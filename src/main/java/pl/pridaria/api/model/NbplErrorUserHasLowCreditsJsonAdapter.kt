/*
 * Reads and writes NbplErrorUserHasLowCredits as a JSON object through Moshi, with one String
 * adapter shared by timeStamp and message. fromJson records in a bit mask which defaulted keys
 * were seen. If all were seen, it calls the primary constructor. Otherwise it uses a mask-taking
 * constructor, found once by reflection and cached, so the class supplies its own defaults. toJson
 * always writes all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorUserHasLowCreditsJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorUserHasLowCredits>() {
    /**
     * selectName returns the position in this list, so the order 0 timeStamp through 3 httpStatus
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUserHasLowCredits>? = null

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(NbplErrorUserHasLowCredits)") }

    override fun fromJson(reader: JsonReader): NbplErrorUserHasLowCredits {
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask = -1
        // Placeholder only; when the key is absent, its mask bit stays set and the constructor
        // uses the default instead.
        var httpStatus: Int? = 0
        var timeStamp: String? = null
        var code: NbplErrorCode? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 1.inv()
                }
                // No mask bit here because errorCode has no default; if it is absent, that is
                // caught after the loop.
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
            // Here mask is -14, which is -1 with bits 0, 2 and 3 cleared, so all three defaulted
            // values were read and these casts hold.
            return NbplErrorUserHasLowCredits(timeStamp as String, code, message as String, httpStatus!!)
        }
        val constructor = constructorRef ?: NbplErrorUserHasLowCredits::class.java.getDeclaredConstructor(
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
        // With only errorCode in the JSON the mask stays -1, so all three defaults apply; the
        // trailing null fills the marker slot.
        val newInstance: NbplErrorUserHasLowCredits = constructor.newInstance(timeStamp, code, message, httpStatus, mask, null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorUserHasLowCredits?) {
        // Null is refused here; wrap the adapter with nullSafe to write it.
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
