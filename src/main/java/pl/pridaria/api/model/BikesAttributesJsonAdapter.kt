/*
 * Converts BikesAttributes to and from a JSON object with one required "bikes" array. Reading
 * walks the object's names and hands the array to a list adapter obtained from the Moshi instance.
 * It builds the data class only after the object closes. Writing emits the same single key through
 * that same list adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BikesAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BikesAttributes>() {

    /**
     * Index 0 from selectName means the name matched "bikes"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bikes")

    private val listOfBikeAttributesAdapter: JsonAdapter<List<BikeAttributes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BikeAttributes::class.java), emptySet(),
        "bikes")

    override fun fromJson(reader: JsonReader): BikesAttributes {
        var bikes: List<BikeAttributes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here, while an absent key is caught after the loop;
                // a repeated key keeps the last value read.
                0 -> bikes = listOfBikeAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikes", "bikes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BikesAttributes(
            bikes = bikes ?: throw Util.missingProperty("bikes", "bikes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, attributes: BikesAttributes?) {
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bikes")
        listOfBikeAttributesAdapter.toJson(writer, attributes.bikes)

        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(BikesAttributes)") }
}
