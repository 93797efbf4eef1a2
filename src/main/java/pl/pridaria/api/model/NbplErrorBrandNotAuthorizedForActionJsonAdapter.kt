/*
 * Turns JSON objects into NbplErrorBrandNotAuthorizedForAction and back. fromJson reads known
 * names into locals and records in a bit mask which ones arrived. If all four arrived, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, so missing fields take their declared defaults. toJson always writes all four fields
 * in a fixed order, using the same nested adapters.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

class NbplErrorBrandNotAuthorizedForActionJsonAdapter(
    moshi: JsonAdapterFactory
) : JsonAdapter<NbplErrorBrandNotAuthorizedForAction>() {

    /**
     * selectName returns the index in this list, so the when branches 0 to 3 must follow this
     * order.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp",
        "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorBrandNotAuthorizedForAction"})"

    /**
     * The constructor is looked up on first need and then cached. Volatile makes a value stored by
     * one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorBrandNotAuthorizedForAction>? = null

    override fun fromJson(reader: JsonReader): NbplErrorBrandNotAuthorizedForAction {
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        // This starts at 0 rather than null because the reflective call passes it to a primitive
        // int parameter. That parameter cannot take null, even when its default is used.
        var httpStatus: Int? = 0

        reader.beginObject()
        // A bit stays set for each property missing from the JSON; those take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, so both the name and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of taking the default.
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("timeStamp", "timeStamp", reader)
                    // This clears bit 0. The masks -3, -5 and -9 below clear bits 1, 2 and 3.
                    mask = mask and -2
                }
                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("errorCode", "errorCode", reader)
                    mask = mask and -3
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("message", "message", reader)
                    mask = mask and -5
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // A mask of -16 means all four low bits were cleared. For example, with only httpStatus
        // absent, the mask is -1 & -2 & -3 & -5 = -8, so the else branch runs.
        if (mask == -16) {
            return NbplErrorBrandNotAuthorizedForAction(
                timeStamp as String,
                errorCode as String,
                message as String,
                httpStatus as Int
            )
        } else {
            val localConstructor = constructorRef ?: NbplErrorBrandNotAuthorizedForAction::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // The set bits tell the constructor which arguments to replace with defaults, so the
            // null locals are ignored. In the -8 example, httpStatus becomes 403.
            return localConstructor.newInstance(timeStamp, errorCode, message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorBrandNotAuthorizedForAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
    }
}
