/*
 * Serialises NbplErrorStationIsNotNearby to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus, using adapters from the Moshi instance for each value.
 * fromJson records which defaulted keys appeared by clearing bits in a mask. It builds the object
 * directly when all three defaulted keys appeared, and otherwise through the reflective synthetic
 * default-arguments constructor cached in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorStationIsNotNearbyJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorStationIsNotNearby>() {
    /**
     * Branch numbers in fromJson are positions in this list, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")
    /**
     * The constructor is stored after the first defaulted read; volatile publishes the reference
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorStationIsNotNearby>? = null

    /**
     * Fails through Util.unexpectedNull on a JSON null for a known key and through
     * Util.missingProperty when errorCode is absent; other keys are skipped.
     */
    override fun fromJson(reader: JsonReader): NbplErrorStationIsNotNearby {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Holds 0 only so an int can be passed when the key is absent; the set bit 3 then makes
        // the constructor use 403.
        var httpStatus: Int? = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName left an unknown name unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    // Bit 0 (value 1) records that timeStamp was read.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // No mask bit, because errorCode has no default and must come from the JSON.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    // Bit 3 (value 8) records httpStatus; message used bit 2.
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()

        // -14 is -1 with bits 0, 2 and 3 cleared (...11110010): every defaulted key was read, so
        // the casts cannot fail on null.
        return if (mask0 == -14) {
            NbplErrorStationIsNotNearby(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Looks up the synthetic constructor with the four fields, an int mask and a
            // DefaultConstructorMarker.
            val localConstructor = constructorRef ?:
            NbplErrorStationIsNotNearby::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Slots whose mask bit remains set receive declared defaults. For example, JSON with
            // only errorCode and timeStamp gives -1 and 1.inv() = -2, so message and httpStatus
            // fall back to their defaults.
            val instance = localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorStationIsNotNearby?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Emits every key, including defaulted values, in the order of options.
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

    /**
     * Used only as a readable label for the adapter; 49 is the initial capacity.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("NbplErrorStationIsNotNearby").append(')')
        }
}
