/*
 * Reads and writes NbplErrorRegisterFail as a JSON object with four named keys, and skips unknown
 * keys. fromJson collects the values into locals and clears a mask bit for each defaulted field it
 * sees. After endObject it builds the object either directly or through a reflective constructor
 * that applies the defaults from NbplErrorRegisterFail. toJson writes every property back.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.internal.Util

class NbplErrorRegisterFailJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<NbplErrorRegisterFail>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorRegisterFail"})"
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering the list would send values into the wrong when branches.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * This is looked up lazily on the first read that lacks a defaulted key. Concurrent first
     * reads may each look it up and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorRegisterFail>? = null
    override fun fromJson(reader: JsonReader): NbplErrorRegisterFail = reader.run {
        beginObject()
        var mask = -1
        var nbplErrorCode: NbplErrorCode? = null
        var message: String? = null
        var timeStamp: String? = null
        var httpStatus: Int? = 0
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and then ignored, so
                    // extra fields do not make the read fail.
                    skipName()
                    skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", this)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nbplErrorCode = nbplErrorCodeAdapter.fromJson(this) ?: throw Util.unexpectedNull("errorCode", "errorCode", this)
                }
                2 -> {
                    message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("message", "message", this)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null for any of these keys throws unexpectedNull instead of falling
                    // back to the default.
                    httpStatus = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", this)
                    mask = mask and 8.inv()
                }
            }
        }
        endObject()
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NbplErrorRegisterFail(
                timeStamp = timeStamp as String,
                errorCode = nbplErrorCode ?: throw Util.missingProperty("errorCode", "errorCode", this),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@NbplErrorRegisterFailJsonAdapter.constructorRef ?: NbplErrorRegisterFail::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(timeStamp, nbplErrorCode ?: throw Util.missingProperty("errorCode", "errorCode", this), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorRegisterFail?) {
        // Null is rejected instead of being written as JSON null. To write null, callers must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those equal to their defaults, so the output carries all
        // four fields.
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
