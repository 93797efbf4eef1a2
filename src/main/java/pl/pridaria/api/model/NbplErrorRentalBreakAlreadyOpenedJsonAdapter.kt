/*
 * Serializes NbplErrorRentalBreakAlreadyOpened to and from JSON. fromJson matches each key against
 * a fixed option list and clears one mask bit per defaulted field read. It then uses that mask to
 * choose between the plain constructor and a reflectively cached defaults constructor. toJson
 * emits timeStamp, errorCode, message and httpStatus in that order, and it rejects a null value.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.internal.Util

class NbplErrorRentalBreakAlreadyOpenedJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<NbplErrorRentalBreakAlreadyOpened>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorRentalBreakAlreadyOpened"})"
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * This is volatile so that a constructor stored by one thread is visible to other threads on
     * later reads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorRentalBreakAlreadyOpened>? = null
    override fun fromJson(reader: JsonReader): NbplErrorRentalBreakAlreadyOpened = reader.run {
        beginObject()
        var mask = -1
        var nbplErrorCode: NbplErrorCode? = null
        var message: String? = null
        var timeStamp: String? = null
        // Without a value here, an absent httpStatus would reach newInstance as null for an int
        // parameter. The value 0 is passed through, and the default replaces it because bit 3 is
        // still set.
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
                    // A null errorCode value throws immediately, while an absent errorCode key is
                    // only detected after endObject.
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
        // For example, an object with all four keys clears bits 0, 2 and 3, gives 0xfffffff2 and
        // takes the direct path. Dropping httpStatus leaves bit 3 set, gives mask 0xfffffffa, and
        // the reflective path is taken instead.
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NbplErrorRentalBreakAlreadyOpened(
                timeStamp = timeStamp as String,
                errorCode = nbplErrorCode ?: throw Util.missingProperty("errorCode", "errorCode", this),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@NbplErrorRentalBreakAlreadyOpenedJsonAdapter.constructorRef ?: NbplErrorRentalBreakAlreadyOpened::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which defaults to apply. The final null fills the
            // marker parameter that distinguishes the defaults constructor from the ordinary one.
            localConstructor.newInstance(timeStamp, nbplErrorCode ?: throw Util.missingProperty("errorCode", "errorCode", this), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorRentalBreakAlreadyOpened?) {
        // A null value is refused here because it would otherwise fail on the first property
        // access.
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
