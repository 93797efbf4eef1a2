/*
 * Reads and writes CheckLockReturnRes. Its only key, place, is handed to the CheckLockReturnPlace
 * adapter obtained from Moshi, so errors in the nested object come from that adapter. Unknown keys
 * are skipped, and a place that is null or missing throws.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CheckLockReturnResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckLockReturnRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("place")

  /**
   * Resolved once per adapter instance. In fromJson the reader is positioned at the place value
   * when this adapter is called, so it consumes that whole nested object.
   */
  private val checkLockReturnPlaceAdapter: JsonAdapter<CheckLockReturnPlace> =
      moshi.adapter(CheckLockReturnPlace::class.java, emptySet(), "place")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(CheckLockReturnRes)") }

  override fun fromJson(reader: JsonReader): CheckLockReturnRes {
    reader.beginObject()
    var place: CheckLockReturnPlace? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> place = checkLockReturnPlaceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("place", "place", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckLockReturnRes(
        place = place ?: throw Util.missingProperty("place", "place", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckLockReturnRes?) {
    // Null input throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("place")
    checkLockReturnPlaceAdapter.toJson(writer, value_.place)
    writer.endObject()
  }
}
