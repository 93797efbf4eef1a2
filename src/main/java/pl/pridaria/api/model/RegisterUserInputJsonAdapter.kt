/*
 * Converts RegisterUserInput to and from a JSON object with eleven keys using Moshi's JsonReader
 * and JsonWriter, and hands each value to an adapter taken from the factory at construction.
 * fromJson reads keys in any order into local variables and skips unknown keys. It also keeps a
 * bitmask of which of the two nullable keys, pesel and language, were present. When both were
 * present it calls the constructor directly; otherwise it looks up, once, a constructor that also
 * takes the mask and a marker, caches it in constructorRef and reuses it on later calls. toJson
 * writes all eleven keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonDataException
import java.lang.reflect.Constructor

class RegisterUserInputJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<RegisterUserInput>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the numbers in fromJson's
   * when branches; reordering it without renumbering them would store values in the wrong
   * variables.
   */
  private val options: JsonOptions = JsonOptions.of("mobile", "email", "forename", "name", "zip",
      "address", "city", "country", "agreements", "pesel", "language")

  /**
   * Shared by the eight required string keys, mobile being only the first of them; fromJson treats
   * a null result from it as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "mobile")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "agreements")

  /**
   * The same String lookup as stringAdapter, but fromJson keeps its results even when they are
   * null, for pesel and language.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pesel")

  @Volatile
  private var constructorRef: Constructor<RegisterUserInput>? = null

  override fun toJson(writer: JsonWriter, value_: RegisterUserInput?) {
    // A null value is rejected with an exception instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("forename")
    stringAdapter.toJson(writer, value_.forename)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("agreements")
    listOfStringAdapter.toJson(writer, value_.agreements)
    writer.name("pesel")
    // pesel and language are written even when null; whether a null pair shows up in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.pesel)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the appended text, so the builder never has to grow.
   */
  override fun toString() = buildString(39) { append("GeneratedJsonAdapter(RegisterUserInput)") }

  override fun fromJson(reader: JsonReader): RegisterUserInput {
    var result: RegisterUserInput? = null
    // Must come before the loop: hasNext and selectName walk the keys of the object opened here.
    reader.beginObject()
    var mobile: String? = null
    var email: String? = null
    var forename: String? = null
    var name: String? = null
    var zip: String? = null
    var address: String? = null
    var city: String? = null
    var country: String? = null
    var agreements: List<String>? = null
    var pesel: String? = null
    // A cleared bit marks an optional parameter that was present in the JSON
    var mask0: Int = -1
    var language: String? = null
    // Each occurrence of a key is handled separately, so a repeated key overwrites the earlier
    // value and the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped: skipName consumes the unmatched name, then skipValue
          // discards its value however deeply it nests.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required key given as JSON null fails here at once, while a required key that never
          // appears fails only after the object ends, when the result is built.
          mobile = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull("mobile",
              "mobile", reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull("email",
              "email", reader)
        }
        2 -> {
          forename = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull(
              "forename", "forename", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull("name",
              "name", reader)
        }
        4 -> {
          zip = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull("zip",
              "zip", reader)
        }
        5 -> {
          address = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull(
              "address", "address", reader)
        }
        6 -> {
          city = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull("city",
              "city", reader)
        }
        7 -> {
          country = stringAdapter.fromJson(reader) ?: throw JsonDataException.unexpectedNull(
              "country", "country", reader)
        }
        8 -> {
          agreements = listOfStringAdapter.fromJson(reader) ?: throw
              JsonDataException.unexpectedNull("agreements", "agreements", reader)
        }
        9 -> {
          pesel = nullableStringAdapter.fromJson(reader)
          // The bit is cleared when the key is present, whatever its value, so "pesel": null
          // passes null to the constructor instead of leaving the parameter to its default. Bit 9
          // is pesel's parameter position, counting mobile as 0.
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff9ff is -1 with bits 9 and 10 cleared, so this branch runs only when both pesel and
    // language appeared; JSON with pesel but no language leaves mask0 at 0xfffffdff and takes the
    // reflective branch.
    if (mask0 == 0xfffff9ff.toInt()) {
      result = RegisterUserInput(
          mobile = mobile ?: throw JsonDataException.missingProperty("mobile", "mobile", reader),
          email = email ?: throw JsonDataException.missingProperty("email", "email", reader),
          forename = forename ?: throw JsonDataException.missingProperty("forename", "forename",
              reader),
          name = name ?: throw JsonDataException.missingProperty("name", "name", reader),
          zip = zip ?: throw JsonDataException.missingProperty("zip", "zip", reader),
          address = address ?: throw JsonDataException.missingProperty("address", "address", reader),
          city = city ?: throw JsonDataException.missingProperty("city", "city", reader),
          country = country ?: throw JsonDataException.missingProperty("country", "country", reader),
          agreements = agreements ?: throw JsonDataException.missingProperty("agreements",
              "agreements", reader),
          pesel = pesel,
          language = language
      )
    } else {
      // Matches the eleven parameter types plus an Int for the mask and the marker type, the shape
      // Kotlin gives the constructor that fills each parameter whose mask bit is still set from
      // its default; getDeclaredConstructor throws if no such constructor exists.
      val constructorRef = this.constructorRef ?: RegisterUserInput::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          JsonDataException.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required values still pass through the missingProperty checks; an absent optional key is
      // passed as null, its set bit in mask0 makes the constructor use the default instead, and
      // the trailing null fills the marker parameter.
      result = constructorRef.newInstance(
          mobile ?: throw JsonDataException.missingProperty("mobile", "mobile", reader),
          email ?: throw JsonDataException.missingProperty("email", "email", reader),
          forename ?: throw JsonDataException.missingProperty("forename", "forename", reader),
          name ?: throw JsonDataException.missingProperty("name", "name", reader),
          zip ?: throw JsonDataException.missingProperty("zip", "zip", reader),
          address ?: throw JsonDataException.missingProperty("address", "address", reader),
          city ?: throw JsonDataException.missingProperty("city", "city", reader),
          country ?: throw JsonDataException.missingProperty("country", "country", reader),
          agreements ?: throw JsonDataException.missingProperty("agreements", "agreements", reader),
          pesel,
          language,
          mask0,
          null
      )
    }
    // Both branches assign result, which lets Kotlin smart-cast it to the non-null return type.
    return result
  }
}
