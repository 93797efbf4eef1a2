/*
 * Converts an Element to and from a JSON object holding title, subtitle, imageUrl and a buttons
 * array, with each button passed through ActionButtonsAdapterThree.obj(true). fromJson fills local
 * variables as names arrive and builds the Element once the name loop ends. toJson writes the four
 * names back in the same order.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CardAdapter : Adapter<Element> {
    /**
     * selectName returns the index in this list, and the when branches match on those indexes, so
     * this order and the branches must change together.
     */
    val RESPONSE_NAMES = listOf<String>("title", "subtitle", "imageUrl", "buttons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Element {
      var title: String? = null
      var subtitle: String? = null
      var imageUrl: String? = null
      var buttons: List<Button3>? = null
      while (true) {
        // Any result outside 0 to 3 ends the loop, and a repeated name simply overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only title uses StringAdapter, so it alone must be present; subtitle and imageUrl use NullableStringAdapter
          // and may be null.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> {
            // the buttons array is read element by element with the object adapter
            val buttonAdapter = ActionButtonsAdapterThree.obj(true)
            // An empty array leaves the hasNext loop at once and yields an empty list, which still
            // counts as present.
            reader.beginArray()
            val list = ArrayList<Button3>()
            while (reader.hasNext()) {
              list.add(buttonAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            buttons = list
          }
          else -> break
        }
      }
      // A missing title or buttons fails through missingField, which is given the field name; the other
      // fields stay null.
      return Element(
        title = title ?: missingField(reader, "title"),
        subtitle = subtitle,
        imageUrl = imageUrl,
        buttons = buttons ?: missingField(reader, "buttons")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Element
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("buttons")
      // Using the same obj(true) wrapper as the read side keeps written buttons readable by
      // fromJson.
      val buttonAdapter = ActionButtonsAdapterThree.obj(true)
      writer.beginArray()
      for (button in value.buttons) {
        buttonAdapter.toJson(writer, customScalarAdapters, button)
      }
      writer.endArray()
    }
}
