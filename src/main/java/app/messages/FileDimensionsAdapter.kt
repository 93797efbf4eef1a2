/*
 * Reads a JSON object's width and height integers into Dimensions and writes them back; fromJson
 * collects the fields by name, then requires both.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object FileDimensionsAdapter : Adapter<Dimensions> {
    /**
     * Positions in this list match the when branches below: index 0 is width and 1 is height, so
     * reordering the list swaps them.
     */
    val RESPONSE_FIELDS = listOf("width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dimensions {
        var width: Int? = null
        var height: Int? = null

        // Read known fields until the reader reports no further match; both fields are required.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    // If width appears twice, the later value overwrites the earlier one.
                    width = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    height = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // Example: {"width":640,"height":480} gives Dimensions(640, 480); if height is absent,
        // missingField ends the read with an error.
        return Dimensions(
            width = width ?: missingField(reader, "width"),
            height = height ?: missingField(reader, "height")
        )
    }

    /**
     * Writes only the two name/value pairs, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Dimensions) {
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)

        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
