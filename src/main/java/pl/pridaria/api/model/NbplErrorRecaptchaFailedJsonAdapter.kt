/*
 * Converts NbplErrorRecaptchaFailed to and from a JSON object with the keys timeStamp, errorCode,
 * message and httpStatus. fromJson accepts keys in any order and records in a bit mask which
 * fields that have defaults were read. It then calls the constructor directly when all of them
 * were read, or otherwise calls a cached reflective defaults constructor. toJson writes all four
 * keys back in a fixed order.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.internal.Util

class NbplErrorRecaptchaFailedJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<NbplErrorRecaptchaFailed>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorRecaptchaFailed"})"
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorRecaptchaFailed>? = null
    override fun fromJson(reader: JsonReader): NbplErrorRecaptchaFailed = reader.run {
        beginObject()
        // All 32 bits start set. Reading timeStamp, message or httpStatus clears bit 0, 2 or 3,
        // and any bit still set tells the defaults constructor to use that parameter's default.
        var mask = -1
        var nbplErrorCode: NbplErrorCode? = null
        var message: String? = null
        var timeStamp: String? = null
        // This starts at 0 rather than null so that an int can still be passed to the reflective
        // constructor when the key is absent. Because bit 3 stays set in that case, the default
        // replaces the 0.
        var httpStatus: Int? = 0
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", this)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // No mask bit is cleared here because errorCode has no default. If the key is
                    // absent, that is caught after the loop instead.
                    nbplErrorCode = nbplErrorCodeAdapter.fromJson(this) ?: throw Util.unexpectedNull("errorCode", "errorCode", this)
                }
                2 -> {
                    message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("message", "message", this)
                    mask = mask and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", this)
                    mask = mask and 8.inv()
                }
            }
        }
        endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, so this matches only when all three
        // defaulted keys were read. A repeated key clears the same bit again, and its last value
        // wins.
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NbplErrorRecaptchaFailed(
                timeStamp = timeStamp as String,
                errorCode = nbplErrorCode ?: throw Util.missingProperty("errorCode", "errorCode", this),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@NbplErrorRecaptchaFailedJsonAdapter.constructorRef ?: NbplErrorRecaptchaFailed::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, input with only errorCode and message leaves mask at 0xfffffffb, so
            // timeStamp and httpStatus come from their defaults. A missing errorCode throws here,
            // after the whole object has been consumed.
            localConstructor.newInstance(timeStamp, nbplErrorCode ?: throw Util.missingProperty("errorCode", "errorCode", this), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorRecaptchaFailed?) {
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
