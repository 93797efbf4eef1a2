package pl.pridaria.api.model

import app.adapter.StringResources
import json.JsonAdapter
import json.JsonAdapterFactory
import json.JsonOptions
import json.JsonReader
import json.JsonWriter
import jsonutil.Util
import com.bumptech.glide.c_2
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import collections.EmptyAnnotations

/**
 * Same layout as the other error adapters: errorCode is required, and the other three fields have
 * defaults tracked by mask bits.
 */
class NbplErrorAnalogLockReturnNotAllowedJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<NbplErrorAnalogLockReturnNotAllowed>() {
    private val options: JsonOptions = JsonOptions.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, EmptyAnnotations, "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode?> = moshi.adapter(NbplErrorCode::class.java, EmptyAnnotations, "errorCode")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType!!, EmptyAnnotations, "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorAnalogLockReturnNotAllowed>? = null

    override fun toString(): String = StringResources.build(57, "GeneratedJsonAdapter(NbplErrorAnalogLockReturnNotAllowed)")

    override fun fromJson(reader: JsonReader): NbplErrorAnalogLockReturnNotAllowed? {
        c_2.e(reader)
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // A bit stays set for every defaulted property that was not read
        var mask: Int = (0xffffffff).toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and (1.inv())
                }
                // A JSON null here fails at once; a missing key fails after endObject.
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff2 only when all three defaulted fields were read, which allows the
        // direct constructor call.
        return if (mask == (0xfffffff2).toInt()) {
            val localTimeStamp: String = timeStamp as String
            val localErrorCode: NbplErrorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
            val localMessage: String = message as String
            NbplErrorAnalogLockReturnNotAllowed(timeStamp = localTimeStamp, errorCode = localErrorCode, message = localMessage, httpStatus = httpStatus as Int)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<NbplErrorAnalogLockReturnNotAllowed> = this.constructorRef ?: NbplErrorAnalogLockReturnNotAllowed::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // errorCode is still checked here, because the defaults cannot cover it.
            localConstructor.newInstance(timeStamp, errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader), message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorAnalogLockReturnNotAllowed?) {
        // A null value throws; callers must wrap the adapter in nullSafe() to write null.
        if (value == null) {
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
}
