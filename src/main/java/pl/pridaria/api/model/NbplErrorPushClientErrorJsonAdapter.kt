/*
 * Reads and writes NbplErrorPushClientError as a JSON object through Moshi, passing each field to
 * a sub-adapter fetched once from the Moshi instance. fromJson accepts fields in any order, skips
 * unknown names and rejects explicit nulls. It also records in a bitmask which defaulted fields
 * appeared. If all of them appeared, it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection, cached in constructorRef, so absent fields take
 * their declared defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorPushClientErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPushClientError>() {

    /**
     * selectName returns a name's index in this list, so the when branches 0 to 3 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "httpStatus")

    /**
     * Filled on the first read that lacks a defaulted field; concurrent first reads may each look
     * it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorPushClientError>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NbplErrorPushClientError)"
    }

    override fun fromJson(jsonReader: JsonReader): NbplErrorPushClientError {
        jsonReader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var timeStampFromJson: String? = null
        var errorCodeFromJson: NbplErrorCode? = null
        var messageFromJson: String? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int even
        // when the default will be used.
        var httpStatusFromJson: Int? = 0
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    timeStampFromJson = stringAdapter.fromJson(jsonReader)
                    if (timeStampFromJson == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", jsonReader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    // No bit is cleared here: errorCode has no default, so its presence is checked
                    // after the loop.
                    errorCodeFromJson = nbplErrorCodeAdapter.fromJson(jsonReader)
                    if (errorCodeFromJson == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", jsonReader)
                    }
                }
                2 -> {
                    messageFromJson = stringAdapter.fromJson(jsonReader)
                    if (messageFromJson == null) {
                        throw Util.unexpectedNull("message", "message", jsonReader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    httpStatusFromJson = intAdapter.fromJson(jsonReader)
                    if (httpStatusFromJson == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", jsonReader)
                    }
                    mask = mask and 8.inv()
                }
                else -> {}
            }
        }
        jsonReader.endObject()
        // -14 is -1 with bits 0, 2 and 3 cleared (1 + 4 + 8 = 13 removed), so every defaulted
        // field was read and the casts below cannot fail.
        return when (mask) {
            -14 -> {
                if (errorCodeFromJson != null) {
                    NbplErrorPushClientError(timeStampFromJson as String, errorCodeFromJson, messageFromJson as String, httpStatusFromJson!!)
                }
                else {
                    throw Util.missingProperty("errorCode", "errorCode", jsonReader)
                }
            }
            else -> {
                // This is the signature of the synthetic defaults constructor: the four
                // properties, then the int mask, then the marker. JSON with only errorCode and
                // message leaves mask at -5, so bits 0 and 3 stay set and timeStamp and httpStatus
                // 500 come from the defaults.
                val constructor = constructorRef ?: NbplErrorPushClientError::class.java.getDeclaredConstructor(*arrayOf(
                    java.lang.String::class.java,
                    NbplErrorCode::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )).apply {
                    constructorRef = this
                }
                if (errorCodeFromJson != null) {
                    constructor.newInstance(timeStampFromJson, errorCodeFromJson, messageFromJson, httpStatusFromJson, mask, null)
                }
                else {
                    throw Util.missingProperty("errorCode", "errorCode", jsonReader)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, nbplErrorPushClientError: NbplErrorPushClientError?) {
        if (nbplErrorPushClientError == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are always written, defaults included, in declaration order.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, nbplErrorPushClientError.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, nbplErrorPushClientError.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, nbplErrorPushClientError.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, nbplErrorPushClientError.httpStatus)
        writer.endObject()
    }
}
