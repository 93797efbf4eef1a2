/*
 * Converts NbplErrorStationTypeNotAllowedForBike to and from JSON objects with Moshi. fromJson
 * matches each key against options, reads the value through a per-type adapter, and clears a bit
 * in mask0 for each defaulted property it finds. If every defaulted property was present, it calls
 * the constructor directly. Otherwise it reflectively calls the Kotlin defaults constructor,
 * cached in constructorRef, so that absent keys get their declared defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [NbplErrorStationTypeNotAllowedForBike].
 */
internal class NbplErrorStationTypeNotAllowedForBikeJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorStationTypeNotAllowedForBike>() {

    /**
     * The order here fixes the indices selectName returns (0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus), and the when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp", "errorCode", "message",
        "httpStatus"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorStationTypeNotAllowedForBike>? = null

    override fun fromJson(reader: JsonReader): NbplErrorStationTypeNotAllowedForBike? {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int, and
        // it ignores this value while bit 3 is still set.
        var httpStatus: Int? = 0
        // A set bit marks a property not yet read: bit 0 timeStamp, bit 2 message, bit 3
        // httpStatus; errorCode has no default, so bit 1 is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default;
                    // only an absent key gets the default.
                    if (timeStamp == null) {
                        throw Util.unexpectedNull(
                            "timeStamp", "timeStamp",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    // This branch clears no bit because errorCode is required; a missing errorCode
                    // is only detected after the loop.
                    if (errorCode == null) {
                        throw Util.unexpectedNull(
                            "errorCode", "errorCode",
                            reader
                        )
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message", "message",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull(
                            "httpStatus", "httpStatus",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF2 has every bit set except 0, 2 and 3, so it matches only when all three
        // defaulted keys were read; a missing message, for example, leaves 0xFFFFFFF6 and takes
        // the reflective path.
        if (mask0 == 0xFFFFFFF2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorStationTypeNotAllowedForBike(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty(
                    "errorCode",
                    "errorCode",
                    reader
                ),
                message = message as String, httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NbplErrorStationTypeNotAllowedForBike> =
                this.constructorRef ?: NbplErrorStationTypeNotAllowedForBike::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // mask0 tells the defaults constructor which arguments to replace with defaults; for
            // example, -1 (only errorCode read) applies all three defaults. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                timeStamp, errorCode
                    ?: throw Util.missingProperty(
                        "errorCode",
                        "errorCode",
                        reader
                    ),
                message, httpStatus, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorStationTypeNotAllowedForBike?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), which deals with null before this
            // adapter is called.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, defaults included, so the output always carries all four keys
        // in this order.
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

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("NbplErrorStationTypeNotAllowedForBike")
                .append(')')
        }
}
