/*
 * Converts NbplErrorDataNotFound to and from a JSON object. fromJson reads keys in any order
 * through delegate adapters and records in a bit mask which defaulted fields appeared. It then
 * builds the object with the plain constructor, or with a reflected constructor that takes the
 * mask when a default is needed. toJson writes all four fields in a fixed order, and a missing
 * errorCode always fails the read.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class NbplErrorDataNotFoundJsonAdapter(moshi: JsonAdapterFactory) :
        JsonAdapter<NbplErrorDataNotFound>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the when branches
     * below; any other key gives -1.
     */
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message",
            "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java,
            emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "httpStatus")

    /**
     * Cached reflective constructor; Volatile makes a lookup done on one thread visible to others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorDataNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorDataNotFound {
        var result0: String? = null
        var result1: NbplErrorCode? = null
        var result2: String? = null
        // Starts at 0 rather than null so the reflected call can pass a primitive int when
        // httpStatus is absent; the set mask bit then makes the default win.
        var result3: Int? = 0
        // All bits set means every parameter defaults; bits 0, 2 and 3 are cleared as timeStamp,
        // message and httpStatus are read, while errorCode's bit 1 never is.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nbplErrorCodeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("httpStatus", "httpStatus", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -14 is -1 with the values 1, 4 and 8 cleared, so all three defaulted fields were present
        // and the casts below hold.
        if (mask0 == -14) {
            return NbplErrorDataNotFound(
                    result0 as String,
                    result1 ?: throw missingProperty("errorCode", "errorCode", reader),
                    result2 as String,
                    result3!!
            )
        } else {
            // Example: with only message missing, the mask is -10, bit 2 stays set, and the
            // constructor fills in message's default.
            val constructor = constructorRef ?:
                    NbplErrorDataNotFound::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
                            String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            val instance = constructor.newInstance(
                    result0,
                    result1 ?: throw missingProperty("errorCode", "errorCode", reader),
                    result2,
                    result3,
                    mask0,
                    null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorDataNotFound?) {
        // Null is rejected; callers that need null output wrap this adapter with nullSafe.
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

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(NbplErrorDataNotFound)") }
}
