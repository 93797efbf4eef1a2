/*
 * Converts NbplErrorFlexzonesDataNotFound to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus. The String, NbplErrorCode and Int adapters are taken from
 * Moshi once, at construction. fromJson sends each key through the options table to one of those
 * adapters and records in a bitmask which defaulted fields appeared. It then builds the object
 * directly, or through a constructor found by reflection that fills in defaults. toJson writes the
 * same four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorFlexzonesDataNotFoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorFlexzonesDataNotFound>() {
    /**
     * The position of each name sets the when branches in fromJson, from 0 for timeStamp through 3
     * for httpStatus; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
        "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorFlexzonesDataNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorFlexzonesDataNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // Each set bit marks a parameter that still needs its default: bit 0 is timeStamp, bit 2
        // is message and bit 3 is httpStatus; starting at -1 marks them all.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        // A JSON null throws here instead of taking the default, and a repeated
                        // key overwrites the earlier value.
                        throw Util.missingProperty("timeStamp", "timeStamp", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // errorCode has no default, so it clears no bit; if it is missing, the code throws
                // when the object is built.
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.missingProperty("errorCode", "errorCode", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.missingProperty("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.missingProperty("httpStatus", "httpStatus", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 2 and 3 cleared is 0xfffffff2, so this branch runs only when all three
        // defaulted keys were read.
        if (mask0 == 0xfffffff2.toInt()) {
            return NbplErrorFlexzonesDataNotFound(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            val localConstructor = constructorRef ?:
                    NbplErrorFlexzonesDataNotFound::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // For input holding only errorCode, the mask stays -1, so all three defaults apply,
            // including 404 in place of the starting httpStatus of 0; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                timeStamp, errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader), message, httpStatus, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorFlexzonesDataNotFound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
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

    override fun toString(): String = ("GeneratedJsonAdapter(" +
            "NbplErrorFlexzonesDataNotFound" +
            ")")
}
