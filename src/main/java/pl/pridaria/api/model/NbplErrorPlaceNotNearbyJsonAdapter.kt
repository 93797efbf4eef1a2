/*
 * Converts NbplErrorPlaceNotNearby to and from a JSON object keyed timeStamp, errorCode, message
 * and httpStatus. fromJson decodes each key through a delegate adapter from the Moshi instance and
 * records in a bitmask which defaulted properties arrived. That mask picks either the plain
 * constructor or a reflective defaults-aware one, cached in constructorRef. toJson writes all four
 * keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorPlaceNotNearbyJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPlaceNotNearby>() {
    /**
     * Index order must match the when branches in fromJson: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(kotlin.Int::class.java, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorPlaceNotNearby>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPlaceNotNearby {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, so the defaults constructor gets a primitive placeholder when the
        // key is absent.
        var httpStatus: Int? = 0
        // Bits 0, 2 and 3 stand for timeStamp, message and httpStatus and are cleared as each is
        // read; errorCode has no bit since it has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeStamp = stringAdapter.fromJson(reader)?.also {
                    mask0 = mask0 and 0x00000001.inv()
                } ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                // An explicit null fails here; an absent key fails after endObject with
                // missingProperty.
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
        // -14 is -1 with bits 0, 2 and 3 cleared (~13), so all defaulted keys were read and the
        // casts and !! below cannot fail.
        return if (mask0 == -14) {
            NbplErrorPlaceNotNearby(timeStamp as String,
                    errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                    message as String, httpStatus!!)
        } else {
            // Example: with only errorCode and message present, mask0 is -5, so its set bits 0 and
            // 3 make the constructor use the declared timeStamp and httpStatus defaults.
            val localConstructor = constructorRef ?: NbplErrorPlaceNotNearby::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java,
                    String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Arguments follow the synthetic signature: the four properties, the mask, then null
            // for the marker parameter.
            localConstructor.newInstance(timeStamp, errorCode ?: throw Util.missingProperty("errorCode",
                    "errorCode", reader), message, httpStatus, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorPlaceNotNearby?) {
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
        // Capacity 45 is the exact length of the result.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("NbplErrorPlaceNotNearby").append(')')
        }
    }
}
