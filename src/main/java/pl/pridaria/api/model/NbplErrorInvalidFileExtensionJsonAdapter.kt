/*
 * Reads and writes NbplErrorInvalidFileExtension JSON through Moshi, with String, NbplErrorCode
 * and Int adapters taken from the supplied Moshi. fromJson tracks in a bit mask which defaulted
 * fields appeared and insists on errorCode. It then uses the primary constructor when every field
 * was present, or a cached reflected defaults constructor otherwise. toJson writes all four fields
 * in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorInvalidFileExtensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInvalidFileExtension>() {
    /**
     * Cached after the first lookup in the defaults branch; it is volatile so the stored reference
     * is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInvalidFileExtension>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java,
            emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "httpStatus")

    override fun fromJson(reader: JsonReader): NbplErrorInvalidFileExtension {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 instead of null so the primitive int constructor slot gets a value when
        // httpStatus is missing.
        var httpStatus: Int? = 0
        // Bits 1, 4 and 8 are cleared as timeStamp, message and httpStatus are read. Bit 2 is
        // never touched because errorCode has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp",
                            reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    // There is no mask update here. A missing errorCode is reported by
                    // missingProperty when the object is built, and a JSON null throws at this
                    // point.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode",
                            reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus",
                            reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is all bits set except 1, 4 and 8, so every defaulted field was read.
        // Example: JSON holding only errorCode leaves the mask at -1, so the else branch runs and
        // the three other fields take their defaults.
        return if (mask == 0xfffffff2.toInt()) {
            NbplErrorInvalidFileExtension(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            val localConstructor: Constructor<NbplErrorInvalidFileExtension> = this.constructorRef ?:
            NbplErrorInvalidFileExtension::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorInvalidFileExtension?) {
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

    /**
     * The buffer capacity of 51 equals the length of the appended text.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(NbplErrorInvalidFileExtension)") }
}
