/*
 * Reads and writes NbplErrorEbikeReturnOnlyInRack as a four-key JSON object. fromJson matches each
 * name against options and decodes the value with a String, NbplErrorCode or Int delegate. It also
 * clears mask bits for the defaulted keys it sees. A complete object goes to the primary
 * constructor. Otherwise the mask goes to the synthetic constructor, which is looked up
 * reflectively once and kept in constructorRef. toJson emits every property in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NbplErrorEbikeReturnOnlyInRackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorEbikeReturnOnlyInRack>() {

  /**
   * Positions here are the indices selectName returns, which the when branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "timeStamp",
    "errorCode",
    "message",
    "httpStatus"
  )

  /**
   * Shared by timeStamp and message, both plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(NbplErrorCode::class.java, kotlin.collections.emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "httpStatus")

  /**
   * Cached lazily and marked volatile so other threads see it once stored. A concurrent first use
   * may repeat the lookup harmlessly.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorEbikeReturnOnlyInRack>? = null

  override fun fromJson(reader: JsonReader): NbplErrorEbikeReturnOnlyInRack {
    reader.beginObject()
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // Defaults to 0 so it can fill the primitive int parameter. The data class default of 403
    // replaces it when the httpStatus bit is still set.
    var httpStatus: Int? = 0
    // Bits 1, 4 and 8 stand for timeStamp, message and httpStatus and are cleared as those keys
    // are read. errorCode is required, so bit 2 stays set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names are skipped with their values, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader)
          if (timeStamp == null) {
            throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A null errorCode fails here, while an absent one is caught only after endObject.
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
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader)
          if (httpStatus == null) {
            throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
          }
          mask0 = mask0 and (8.inv())
        }
      }
    }
    // The primary-constructor test below compares with 0xfffffff2, which is -1 minus bits 1, 4 and
    // 8, meaning every defaulted key was read.
    reader.endObject()
    // All properties with defaults were read, so the primary constructor is used directly.
    return if (mask0 == 0xfffffff2.toInt()) {
      // The required errorCode is checked in both branches because nothing in the loop requires
      // the key to appear.
      if (errorCode == null) {
        throw Util.missingProperty("errorCode", "errorCode", reader)
      }
      NbplErrorEbikeReturnOnlyInRack(timeStamp as String, errorCode, message as String, httpStatus as Int)
    } else {
      // The synthetic constructor fills in defaults for the bits still set in the mask.
      val localConstructor: Constructor<NbplErrorEbikeReturnOnlyInRack> = this.constructorRef
        ?: NbplErrorEbikeReturnOnlyInRack::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (errorCode == null) {
        throw Util.missingProperty("errorCode", "errorCode", reader)
      }
      // Example: if only errorCode arrives, mask0 stays 0xfffffff2 plus bits 1, 4 and 8, which is
      // -1, so the constructor supplies 403 and the default timeStamp and message. The null fills
      // the marker parameter.
      localConstructor.newInstance(timeStamp, errorCode, message, httpStatus, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NbplErrorEbikeReturnOnlyInRack?) {
    // Non-null only; use nullSafe() to allow null.
    if (value == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four keys unconditionally, including default values.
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

  override fun toString(): String {
    // Label used when the adapter is printed.
    return "GeneratedJsonAdapter(NbplErrorEbikeReturnOnlyInRack)"
  }
}
