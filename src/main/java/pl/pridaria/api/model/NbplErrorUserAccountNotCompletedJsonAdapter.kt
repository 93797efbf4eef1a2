/*
 * Reads and writes NbplErrorUserAccountNotCompleted as a JSON object through Moshi. Values go
 * through shared String, NbplErrorCode and Int adapters. A bitmask tracks which of the three
 * defaulted fields were read. The mask decides between a direct constructor call and a reflective
 * call that lets the class defaults supply absent fields. errorCode has no default, so it is
 * required on both paths, and toJson always emits all four names.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NbplErrorUserAccountNotCompletedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorUserAccountNotCompleted>() {
  /**
   * These positions are what selectName returns, and each branch below depends on them: 0
   * timeStamp, 1 errorCode, 2 message, 3 httpStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("timeStamp", "errorCode", "message",
      "httpStatus"))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(java.lang.Integer.TYPE, emptySet(),
      "httpStatus")

  /**
   * Filled lazily on the first object that lacks a defaulted field; being volatile, concurrent
   * readers may both look it up, and either result is stored.
   */
  @Volatile private var constructorRef: Constructor<NbplErrorUserAccountNotCompleted>? = null

  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(NbplErrorUserAccountNotCompleted)") }

  override fun fromJson(reader: JsonReader): NbplErrorUserAccountNotCompleted {
    reader.beginObject()

    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // A 0 placeholder keeps the int argument non-null for reflection; when httpStatus is absent,
    // its mask bit stays set and the class default of 406 is used instead.
    var httpStatus: Int? = 0

    // Bit 0 stands for timeStamp, bit 2 for message and bit 3 for httpStatus, and each bit is
    // cleared once its field is read; bit 1 is never touched.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the four known ones are consumed and ignored, value included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A null errorCode fails at once, while an absent one is caught only after the object
        // ends.
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorCode", "errorCode", reader)
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with all four names present, the mask is -1 with bits 0, 2 and 3 cleared, that is
    // 0xfffffff2, so the constructor is called directly; dropping message leaves 0xfffffff6 and
    // the default message is used.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorUserAccountNotCompleted(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader), 
          message = message as String,
          httpStatus = httpStatus!!)
    } else {
      // The parameter list mirrors the default-argument constructor: four fields, the int mask and
      // a DefaultConstructorMarker that is always passed as null.
      val localConstructor: Constructor<NbplErrorUserAccountNotCompleted> = this.constructorRef ?:
          NbplErrorUserAccountNotCompleted::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Integer.TYPE,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NbplErrorUserAccountNotCompleted?) {
    // A null value throws; wrap the adapter with nullSafe() to write null.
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
