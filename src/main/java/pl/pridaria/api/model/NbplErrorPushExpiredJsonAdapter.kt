/*
 * Converts NbplErrorPushExpired to and from JSON with Moshi, using string, error-code and int
 * sub-adapters obtained once per adapter instance. fromJson consumes the whole object, ignoring
 * unrecognised names and failing on an explicit null, and clears a bit in mask for each defaulted
 * field it sees. A complete object goes straight to the primary constructor. A partial one goes
 * through the reflective defaults constructor held in constructorRef, which fills the gaps. toJson
 * emits every field unconditionally.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorPushExpiredJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPushExpired>() {
    /**
     * This order fixes the numbers selectName returns: timeStamp 0, errorCode 1, message 2,
     * httpStatus 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorPushExpired>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NbplErrorPushExpired)"
    }


    override fun fromJson(jsonReader: JsonReader): NbplErrorPushExpired {
        jsonReader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var timeStampFromJson: String? = null
        var errorCodeFromJson: NbplErrorCode? = null
        var messageFromJson: String? = null
        // Zero is a placeholder: when bit 3 stays set the constructor uses 403 instead, but a
        // primitive int parameter still needs a non-null argument.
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
                    // Leaves mask untouched because errorCode is required; a missing errorCode is
                    // caught after endObject.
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
            }
        }
        jsonReader.endObject()
        // mask equals -14 exactly when bits 0, 2 and 3 are all cleared, that is, when timeStamp,
        // message and httpStatus all came from the JSON.
        return when (mask) {
            -14 -> {
                if (errorCodeFromJson != null) {
                    NbplErrorPushExpired(timeStampFromJson as String, errorCodeFromJson, messageFromJson as String, httpStatusFromJson!!)
                }
                else {
                    throw Util.missingProperty("errorCode", "errorCode", jsonReader)
                }
            }
            else -> {
                // Bit i of mask tells the synthetic constructor to default parameter i. Example:
                // if only errorCode and httpStatus are present, mask is -1 & ~8 = -9, so timeStamp
                // and message "Push expired" are defaulted while the status read from the JSON is
                // kept.
                val constructor = constructorRef ?: NbplErrorPushExpired::class.java.getDeclaredConstructor(*arrayOf(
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
                    // The trailing null is passed for the marker parameter.
                    constructor.newInstance(timeStampFromJson, errorCodeFromJson, messageFromJson, httpStatusFromJson, mask, null)
                }
                else {
                    throw Util.missingProperty("errorCode", "errorCode", jsonReader)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, nbplErrorPushExpired: NbplErrorPushExpired?) {
        // Null input is rejected outright; nullable fields holding this type need the nullSafe()
        // wrapper.
        if (nbplErrorPushExpired == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, nbplErrorPushExpired.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, nbplErrorPushExpired.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, nbplErrorPushExpired.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, nbplErrorPushExpired.httpStatus)
        writer.endObject()
    }
}
