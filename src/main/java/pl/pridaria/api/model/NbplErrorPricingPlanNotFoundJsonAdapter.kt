package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes NbplErrorPricingPlanNotFound as a JSON object with four keys. fromJson walks
 * the keys, decodes each through a delegate adapter and clears a bit in mask0 for every defaulted
 * property it sees. After the object closes, a mask showing all three defaulted keys selects the
 * primary constructor. Any other mask goes to the reflective constructor that applies the data
 * class defaults. toJson emits every property, defaulted or not.
 */
class NbplErrorPricingPlanNotFoundJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPricingPlanNotFound>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    /**
     * The boxed type lets null reach the unexpectedNull check instead of failing inside the
     * delegate.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(kotlin.Int::class.java, emptySet(), "httpStatus")

    /**
     * Set on the first read that lacks a defaulted key; concurrent first reads may each look it
     * up, and the later write replaces it with the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorPricingPlanNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPricingPlanNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // All bits set means every default is still pending; bits 0, 2 and 3 map to timeStamp,
        // message and httpStatus.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeStamp = stringAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000001.inv()
                } ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                // errorCode clears no bit because the constructor has no default for it.
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> message = stringAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000004.inv()
                } ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> httpStatus = intAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000008.inv()
                } ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -14 only when bits 0, 2 and 3 are all cleared, i.e. all three defaulted keys
        // were present.
        return if (mask0 == -14) {
            NbplErrorPricingPlanNotFound(timeStamp as String,
                    errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message as String, httpStatus!!)
        } else {
            // Example: {"errorCode":...} alone keeps bits 0, 2 and 3 set (mask0 = -2), so
            // timeStamp, message and 404 all come from the defaults.
            val localConstructor = constructorRef ?: NbplErrorPricingPlanNotFound::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java,
                    String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Null timeStamp or message are passed as placeholders here; the mask tells the
            // constructor to ignore them.
            localConstructor.newInstance(timeStamp, errorCode ?: throw Util.missingProperty("errorCode",
                    "errorCode", reader), message, httpStatus, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorPricingPlanNotFound?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String {
        // 50 matches the length of "GeneratedJsonAdapter(NbplErrorPricingPlanNotFound)".
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("NbplErrorPricingPlanNotFound").append(')')
        }
    }
}
