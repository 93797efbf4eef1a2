/*
 * Converts NbplErrorNotEnoughBikes to and from a JSON object and accepts keys in any order.
 * Because every field has a default, each one gets a bit in a mask that is cleared when its key is
 * read. When all four keys appear, the plain constructor builds the object. Otherwise Kotlin's
 * defaulting constructor, looked up once by reflection and cached, fills in the missing fields.
 * Writing emits all four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorNotEnoughBikesJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorNotEnoughBikes>() {
  /**
   * One String adapter is shared by timeStamp, errorCode and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
  	String::class.java, emptySet(), "timeStamp")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
  	Int::class.java, emptySet(), "httpStatus")


  @Volatile
  private var constructorRef: Constructor<NbplErrorNotEnoughBikes>? = null
  private val options: JsonReader.Options =
          JsonReader.Options.of("timeStamp", "errorCode", "message",
    "httpStatus")

  override fun fromJson(reader: JsonReader): NbplErrorNotEnoughBikes {
      var timeStamp: String? = null
      var errorCode: String? = null
      var message: String? = null
      var httpStatus: Int = 0
      // one bit per parameter with a default value, cleared once that value was read
      var bitCache = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // timeStamp
          val intermediate = stringAdapter.fromJson(reader)
          if (intermediate == null) {
            throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          }

          timeStamp = intermediate
          bitCache = bitCache and 1.inv() // clear bit zero
        }

        1 -> {
          // errorCode
          val intermediate = stringAdapter.fromJson(reader)
          if (intermediate == null) {
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
          }

          errorCode = intermediate
          bitCache = bitCache and 2.inv() // clear bit one
        }

        2 -> {
          // message
          val intermediate = stringAdapter.fromJson(reader)
          if (intermediate == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }

          message = intermediate
          bitCache = bitCache and 4.inv() // clear bit two
        }

        3 -> {
          // httpStatus
          val intermediate = intAdapter.fromJson(reader)
          if (intermediate == null) {
            throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
          }

          httpStatus = intermediate
          bitCache = bitCache and 8.inv() // clear bit three
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // all four values were read: bits zero to three are cleared
    if (bitCache == 15.inv()) {
      // The casts succeed because all four bits being cleared means every variable was assigned.
      return NbplErrorNotEnoughBikes(
        timeStamp = timeStamp as String,
        errorCode = errorCode as String,
        message = message as String,
        httpStatus = httpStatus
      )
    }
    val localCtor = this.constructorRef
    if (localCtor != null) {
      // No missing-property check is needed: every field has a default, so any subset of keys,
      // even none, produces an instance.
      return localCtor.newInstance(timeStamp, errorCode, message, httpStatus, bitCache, null)
    }
    // Reflection lookup of the synthetic defaulting constructor: the four field types, then the
    // int mask and the marker, which is passed as null.
    val localConstructor = NbplErrorNotEnoughBikes::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    )!!
    // Stored in the volatile field so that later calls and other threads skip the lookup; a race
    // only repeats it.
    this.constructorRef = localConstructor
    return localConstructor.newInstance(timeStamp, errorCode, message, httpStatus, bitCache, null)
  }

  /**
   * Writes all four fields even when they hold default values; a null value throws unless the
   * adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: NbplErrorNotEnoughBikes?) {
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

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("NbplErrorNotEnoughBikes").append(')') }
}
