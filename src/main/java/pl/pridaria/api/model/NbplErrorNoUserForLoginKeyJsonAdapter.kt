/*
 * Reads and writes NbplErrorNoUserForLoginKey as a JSON object, handing each field to a value
 * adapter obtained from the Moshi instance. fromJson accepts keys in any order and records in a
 * bitmask which defaulted fields appeared. It then builds the object through the plain constructor
 * when all three appeared, or otherwise through Kotlin's defaulting constructor, which is found
 * once by reflection and cached. toJson always writes all four fields.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorNoUserForLoginKeyJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorNoUserForLoginKey>() {
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
  	String::class.java, emptySet(), "timeStamp")
  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(
  	NbplErrorCode::class.java, emptySet(), "errorCode")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
  	Int::class.java, emptySet(), "httpStatus")


  @Volatile
  private var constructorRef: Constructor<NbplErrorNoUserForLoginKey>? = null
  /**
   * The key order here sets the indices that selectName returns, and the when branches and bit
   * positions in fromJson depend on those indices.
   */
  private val options: JsonReader.Options =
          JsonReader.Options.of("timeStamp", "errorCode", "message",
    "httpStatus")

  override fun fromJson(reader: JsonReader): NbplErrorNoUserForLoginKey {
      var timeStamp: String? = null
      var errorCode: NbplErrorCode? = null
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
          // An explicit JSON null throws here instead of falling back to the default; only a
          // missing key gets the default.
          if (intermediate == null) {
            throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          }

          timeStamp = intermediate
          bitCache = bitCache and 1.inv() // clear bit zero
        }

        1 -> {
          // errorCode has no default value, so it has no bit
          val intermediate = nbplErrorCodeAdapter.fromJson(reader)
          if (intermediate == null) {
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
          }

          errorCode = intermediate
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
    // all values with defaults were read: bits zero, two and three are cleared
    if (bitCache == 13.inv()) {
      // The casts succeed because a cleared bit shows that the matching variable was assigned;
      // errorCode has no bit, so it is checked on its own.
      return NbplErrorNoUserForLoginKey(
        timeStamp = timeStamp as String,
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        message = message as String,
        httpStatus = httpStatus
      )
    }
    val localCtor = this.constructorRef
    if (localCtor != null) {
      // A missing errorCode fails here before the constructor is called, since it has no default
      // to fall back on.
      return if (errorCode == null) throw Util.missingProperty("errorCode", "errorCode", reader) else localCtor.newInstance(timeStamp, errorCode, message, httpStatus, bitCache, null)
    }
    // Looks up the constructor that Kotlin generates for default arguments: the four field types,
    // then the int mask and a marker argument, which is passed as null.
    val localConstructor = NbplErrorNoUserForLoginKey::class.java.getDeclaredConstructor(
        String::class.java,
        NbplErrorCode::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    )!!
    // The field is volatile, so other threads see the cached constructor; if two threads race,
    // each one only repeats the lookup.
    this.constructorRef = localConstructor
    return if (errorCode == null) throw Util.missingProperty("errorCode", "errorCode", reader) else localConstructor.newInstance(timeStamp, errorCode, message, httpStatus, bitCache, null)
  }

  /**
   * A null value throws, so callers must wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: NbplErrorNoUserForLoginKey?) {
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

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("NbplErrorNoUserForLoginKey").append(')') }
}
