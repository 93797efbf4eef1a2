/*
 * Reads and writes RemoteConfigApp as a JSON object whose only known key is brandsList. The list
 * goes to a List adapter built by the factory, which converts each element with the element
 * adapter it supplies, so entry parsing and its errors come from there. Other keys are skipped.
 * This adapter checks only that brandsList is present and not null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonDataException

class RemoteConfigAppJsonAdapter(moshi: JsonAdapterFactory) : JsonAdapter<RemoteConfigApp>() {
  private val options: JsonOptions = JsonOptions.of("brandsList")

  /**
   * Built once per adapter from a parameterized List<RemoteConfigAppBrandsListEntry> type, so the
   * factory can choose an adapter for the element type.
   */
  private val listOfRemoteConfigAppBrandsListEntryAdapter:
      JsonAdapter<List<RemoteConfigAppBrandsListEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, 
      RemoteConfigAppBrandsListEntry::class.java), emptySet(), "brandsList")

  override fun toJson(writer: JsonWriter, value_: RemoteConfigApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandsList")
    listOfRemoteConfigAppBrandsListEntryAdapter.toJson(writer, value_.brandsList)
    writer.endObject()
  }

  override fun toString() = buildString(37) { append("GeneratedJsonAdapter(RemoteConfigApp)") }

  override fun fromJson(reader: JsonReader): RemoteConfigApp {
    var result: RemoteConfigApp? = null
    reader.beginObject()
    var brandsList: List<RemoteConfigAppBrandsListEntry>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null list fails here; an empty array is accepted and gives an empty list.
          brandsList = listOfRemoteConfigAppBrandsListEntryAdapter.fromJson(reader) ?: throw
              JsonDataException.unexpectedNull("brandsList", "brandsList", reader)
        }
      }
    }
    reader.endObject()
    // An object without a brandsList key, such as {}, fails here through missingProperty.
    result = RemoteConfigApp(
        brandsList = brandsList ?: throw JsonDataException.missingProperty("brandsList",
            "brandsList", reader)
    )
    return result
  }
}
