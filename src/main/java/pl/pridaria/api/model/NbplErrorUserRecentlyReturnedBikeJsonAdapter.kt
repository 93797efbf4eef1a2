/*
 * Converts NbplErrorUserRecentlyReturnedBike to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus, using Moshi. fromJson matches each key through the options
 * table and passes its value to the string, NbplErrorCode or int adapter. It also records in a bit
 * mask which defaulted fields were present. When all of them were seen it calls the constructor
 * directly; otherwise it calls the synthetic defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorUserRecentlyReturnedBikeJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorUserRecentlyReturnedBike>() {
    /**
     * selectName returns a key's position in this list (timeStamp 0, errorCode 1, message 2,
     * httpStatus 3), so the when branches in fromJson depend on this order.
     */
    private val options: Options = Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    /**
     * Shared by timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timeStamp"
    )

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(
        NbplErrorCode::class.java,
        emptySet(),
        "errorCode"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    /**
     * Looked up on the first read that lacks a defaulted key, then reused; volatile makes the
     * stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUserRecentlyReturnedBike>? = null

    override fun fromJson(reader: JsonReader): NbplErrorUserRecentlyReturnedBike {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null, so a non-null value reaches the primitive int slot of the
        // defaults constructor when the key is absent; bit 0x8 then makes that constructor use the
        // default instead.
        var httpStatus: Int? = 0
        // Every bit starts set; reading timeStamp, message or httpStatus clears 0x1, 0x4 or 0x8.
        // errorCode clears no bit, because both constructor paths require it.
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
                        // A key given as JSON null is an error here; it does not fall back to the
                        // default.
                        throw Util.unexpectedNull(
                            "timeStamp",
                            "timeStamp",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull(
                            "errorCode",
                            "errorCode",
                            reader
                        )
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull(
                            "httpStatus",
                            "httpStatus",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // -14 is every bit set except 0x1, 0x4 and 0x8, so this path runs only when all three
        // defaulted keys appeared.
        if (mask0 == (-14).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorUserRecentlyReturnedBike(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader
                ),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NbplErrorUserRecentlyReturnedBike> =
                this.constructorRef ?:
                NbplErrorUserRecentlyReturnedBike::class.java.getDeclaredConstructor(
                    String::class.java, NbplErrorCode::class.java, String::class.java,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults. An
            // object with only errorCode and message leaves mask0 = -5, so timeStamp and
            // httpStatus take their defaults; a missing errorCode still throws.
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader
                ),
                message,
                httpStatus, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorUserRecentlyReturnedBike?) {
        if (value == null) {
            // Writing a nullable value needs the nullSafe() wrapper, which deals with null before
            // this adapter is reached.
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

    override fun toString(): String {
        // The capacity 55 is exactly the length of the text, so the builder never grows.
        return buildString(55) { append("GeneratedJsonAdapter(NbplErrorUserRecentlyReturnedBike)") }
    }
}
