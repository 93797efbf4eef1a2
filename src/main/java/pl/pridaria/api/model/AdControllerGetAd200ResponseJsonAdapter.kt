/*
 * Converts between JSON objects and AdControllerGetAd200Response values with Moshi. fromJson walks
 * the object's keys once, stores each matched value in a local, and builds the response only after
 * the closing brace. toJson writes the five properties back in a fixed order. Both string adapters
 * are taken from the given Moshi once, at construction, and are shared by both directions.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AdControllerGetAd200ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdControllerGetAd200Response>() {

  /**
   * The key order here fixes the indexes that selectName returns, so it must stay in step with the
   * branches in fromJson.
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

  override fun fromJson(reader: JsonReader): AdControllerGetAd200Response {
    var href: kotlin.String? = null
    var textTitle: kotlin.String? = null
    var textButton: kotlin.String? = null
    var imageUrl: kotlin.String? = null
    var iconUrl: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats in the input is read again, and its last value wins. Unknown keys
      // return -1 and are skipped together with their value.
      when (reader.selectName(options)) {
        // A JSON null for a required string fails at once with unexpectedNull, while an absent key
        // only fails after the loop.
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
    // Any required key that is still null here was never present, so missingProperty is thrown.
    // imageUrl and iconUrl stay null when absent.
    return AdControllerGetAd200Response(
        href = href ?: throw Util.missingProperty("href", "href", reader),
        textTitle = textTitle ?: throw Util.missingProperty("textTitle", "textTitle",
            reader),
        textButton = textButton ?: throw Util.missingProperty("textButton", "textButton",
            reader),
        imageUrl = imageUrl,
        iconUrl = iconUrl
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AdControllerGetAd200Response?) {
    // Null input is refused rather than written. Callers that need null output wrap this adapter
    // with nullSafe().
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

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(AdControllerGetAd200Response)"
}
