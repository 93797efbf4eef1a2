/*
 * Converts GetBikesAttributesInput to and from a JSON object with one required member, bikesIds, a
 * list of strings. Serialization writes that object directly. Deserialization reads members by
 * name, skips unknown ones, and builds the input only after the whole object has been consumed.
 */
package pl.pridaria.api.model

public class GetBikesAttributesInputJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<pl.pridaria.api.model.GetBikesAttributesInput>() {
  /**
   * This is a precomputed name table: selectName returns 0 for bikesIds and -1 for any other
   * member name.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("bikesIds")

  private val listOfStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<kotlin.String>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, kotlin.String::class.java), emptySet(), "bikesIds")

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: pl.pridaria.api.model.GetBikesAttributesInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("bikesIds")
    listOfStringAdapter.toJson(writer, value_.bikesIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetBikesAttributesInput)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): pl.pridaria.api.model.GetBikesAttributesInput? {
    var bikesIds: kotlin.collections.List<kotlin.String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bikesIds = listOfStringAdapter.fromJson(reader)
          // A list that reads as null fails here, naming the member, instead of being reported
          // later as missing.
          if (bikesIds == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("bikesIds", "bikesIds", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an input such as {} fails here as a missing property. If
    // bikesIds appears twice, the last value wins.
    if (bikesIds == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("bikesIds", "bikesIds", reader)
    }
    return GetBikesAttributesInput(
      bikesIds = bikesIds,
    )
  }
}
