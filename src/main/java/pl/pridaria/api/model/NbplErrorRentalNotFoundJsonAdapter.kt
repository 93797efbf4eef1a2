/*
 * Converts NbplErrorRentalNotFound to and from a JSON object with the keys timeStamp, errorCode
 * and message, plus httpStatus, using value adapters taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order and records in a bit mask which defaulted
 * fields arrived. When all of them arrived it calls the constructor directly; otherwise it calls
 * the defaults constructor by reflection with that mask. errorCode has no mask bit and must always
 * be present. toJson writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class  NbplErrorRentalNotFoundJsonAdapter (
    moshi: Moshi
) : JsonAdapter<NbplErrorRentalNotFound>() {
    /**
     * selectName returns a key's position in this list, or -1 if the key is not listed, so this
     * order must match the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    /**
     * Shared by timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "timeStamp"
    )

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(
        NbplErrorCode::class.java,
        emptySet(), "errorCode"
    )

    /**
     * Resolved for the primitive int type; javaPrimitiveType is never null for Int, so the !!
     * cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "httpStatus"
    )

    /**
     * The capacity 45 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(NbplErrorRentalNotFound)") }

    @Volatile
    private var constructorRef: Constructor<NbplErrorRentalNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorRentalNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, so a primitive int can fill the constructor slot when the key is
        // absent; that slot is then ignored because its mask bit stays set.
        var httpStatus: Int? = 0

        // All bits start set, and a set bit means "use the default". Bit 0 is timeStamp, bit 2
        // message and bit 3 httpStatus; bit 1 (errorCode) is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; a JSON null is rejected just
                    // below, and an absent key is dealt with after the loop.
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, so it is reached only when all three
        // defaulted keys arrived. Example: if only errorCode and message are present, the mask is
        // 0xfffffffb and the reflective branch applies defaults for timeStamp and httpStatus.
        if (mask0 == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return NbplErrorRentalNotFound(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveRedundantQualifierName")
             val constructorRef = this.constructorRef ?: NbplErrorRentalNotFound::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and null fills
            // the DefaultConstructorMarker slot; a missing errorCode throws before the call.
            return constructorRef.newInstance(
                timeStamp, errorCode
                    ?: throw Util.missingProperty("errorCode", "errorCode", reader), message, httpStatus, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorRentalNotFound?) {
        // A null value is refused here; nullSafe() handles nulls before this point.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written every time, defaults included, in the same order as options.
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
}
