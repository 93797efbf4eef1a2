/*
 * Maps NbplErrorUserAlreadyFinishedCloseAccountProcess to and from a JSON object with Moshi. Every
 * field has a default here, so fromJson never reports a missing property. Each name it reads
 * clears one bit of a mask. Only when all four were read does it call the constructor directly.
 * Otherwise it passes the mask to a cached reflective constructor that substitutes defaults, and
 * toJson writes all four fields in a fixed order.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NbplErrorUserAlreadyFinishedCloseAccountProcessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorUserAlreadyFinishedCloseAccountProcess>() {
  /**
   * selectName returns these indices in this order, and fromJson branches on them: 0 timeStamp, 1
   * errorCode, 2 message, 3 httpStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("timeStamp", "errorCode", "message",
      "httpStatus"))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timeStamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(java.lang.Integer.TYPE, emptySet(),
      "httpStatus")

  /**
   * Resolved on first use and kept for later calls; marked volatile so a constructor stored by one
   * thread is visible to others.
   */
  @Volatile private var constructorRef:
      Constructor<NbplErrorUserAlreadyFinishedCloseAccountProcess>? = null

  override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(NbplErrorUserAlreadyFinishedCloseAccountProcess)") }

  override fun fromJson(reader: JsonReader): NbplErrorUserAlreadyFinishedCloseAccountProcess {
    reader.beginObject()

    var timeStamp: String? = null
    var errorCode: String? = null
    var message: String? = null
    // Holds 0 until read, so reflection always receives a non-null int; the mask tells the
    // constructor whether to keep it or use 403.
    var httpStatus: Int? = 0

    // Every field has a bit here: 0 timeStamp, 1 errorCode, 2 message and 3 httpStatus, each
    // cleared when its name is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp",
                  reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errorCode", "errorCode", reader)
          // errorCode is a plain String in this model, so it shares stringAdapter and, unlike in
          // the other error adapters, has its own default bit.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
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
    // Example: only errorCode present gives -1 with bit 1 cleared, 0xfffffffd, so the reflective
    // path supplies the other three defaults; an empty object keeps -1 and all four are defaulted.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorUserAlreadyFinishedCloseAccountProcess(
          timeStamp = timeStamp as String,
          errorCode = errorCode as String,
          message = message as String,
          httpStatus = httpStatus!!)
    } else {
      // The lookup matches the default-argument constructor: three Strings, the int field, the int
      // mask and a DefaultConstructorMarker, which is passed as null.
      val localConstructor: Constructor<NbplErrorUserAlreadyFinishedCloseAccountProcess> =
          this.constructorRef ?:
          NbplErrorUserAlreadyFinishedCloseAccountProcess::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Integer.TYPE,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          timeStamp,
          errorCode,
          message,
          httpStatus,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NbplErrorUserAlreadyFinishedCloseAccountProcess?) {
    // Writing null is refused; callers that need it must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value.httpStatus)
    writer.endObject()
  }
}
