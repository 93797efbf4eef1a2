/*
 * Reads and writes Ad objects as JSON through Moshi, using five keys: href, textTitle and
 * textButton are required, and imageUrl and iconUrl are nullable. fromJson keeps one local per key
 * while scanning the object, then checks the three required strings and builds the Ad. toJson
 * emits every property in the order of the options table.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ad>() {

  /**
   * selectName returns the position of a key in this list, and the branches in fromJson switch on
   * that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "href",
      "textTitle",
      "textButton",
      "imageUrl",
      "iconUrl"
      )

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "href")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): Ad {
    var href: kotlin.String? = null
    var textTitle: kotlin.String? = null
    var textButton: kotlin.String? = null
    var imageUrl: kotlin.String? = null
    var iconUrl: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys give -1, and both the name and the value are skipped, so extra fields do
      // not break parsing.
      when (reader.selectName(options)) {
        // An explicit null for href, textTitle or textButton throws unexpectedNull. Only imageUrl
        // and iconUrl accept null.
        0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
            "href", reader)
        1 -> textTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textTitle",
            "textTitle", reader)
        2 -> textButton = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textButton",
            "textButton", reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"href":"a","textTitle":"b"}, the loop ends with textButton null, so
    // missingProperty for textButton is thrown and no Ad is built.
    return Ad(
        href = href ?: throw Util.missingProperty("href", "href", reader),
        textTitle = textTitle ?: throw Util.missingProperty("textTitle", "textTitle",
            reader),
        textButton = textButton ?: throw Util.missingProperty("textButton", "textButton",
            reader),
        imageUrl = imageUrl,
        iconUrl = iconUrl
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Ad?) {
    // A null Ad throws NullPointerException, whereas the nullSafe() wrapper writes JSON null
    // instead.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value.href)
    writer.name("textTitle")
    stringAdapter.toJson(writer, value.textTitle)
    writer.name("textButton")
    stringAdapter.toJson(writer, value.textButton)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(Ad)"
}
