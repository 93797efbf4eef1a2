/*
 * Reads and writes CheckLockReturnPlace as a JSON object with Moshi. The BigDecimal and String
 * adapters are fetched once from the Moshi instance at construction, and the String one serves
 * both name and uid. fromJson accepts keys in any order, skips unknown ones, and fails on any
 * field that is null or absent. toJson writes number, name and uid in that order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

public class CheckLockReturnPlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckLockReturnPlace>() {
  /**
   * Index order here must match the when branches in fromJson, and selectName returns -1 for any
   * key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "name", "uid")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(CheckLockReturnPlace)") }

  override fun fromJson(reader: JsonReader): CheckLockReturnPlace {
    reader.beginObject()
    var number: BigDecimal? = null
    var name: String? = null
    var uid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null already threw unexpectedNull inside the loop, so a null here means the key never
    // appeared. For duplicated keys the last value read wins.
    return CheckLockReturnPlace(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckLockReturnPlace?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    bigDecimalAdapter.toJson(writer, value_.number)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
