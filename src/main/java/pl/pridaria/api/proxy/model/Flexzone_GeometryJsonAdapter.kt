/*
 * Handles the geometry object, whose single coordinates key holds a list of lists of lists of
 * numbers. Both directions go through one nested-list delegate adapter. fromJson ignores any other
 * keys and requires coordinates to be present and non-null.
 */
package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class Flexzone_GeometryJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone.Geometry>() {

    private val options: Options = Options.of("coordinates")

    /**
     * The type is built inside out as List<List<List<Double>>>, using the boxed Double class
     * because list elements must be objects.
     */
    private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> = moshi.adapter<List<List<List<Double>>>>(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType!!))), emptySet(), "coordinates")

    override fun toJson(writer: JsonWriter, value: Flexzone.Geometry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("coordinates")
        this.listOfListOfListOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(Flexzone.Geometry)") }
    }

    override fun fromJson(reader: JsonReader): Flexzone.Geometry {
        var coordinates: List<List<List<Double>>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate coordinates key replaces the earlier list.
                    coordinates = this.listOfListOfListOfDoubleAdapter.fromJson(reader)
                    if (coordinates == null) {
                        throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key and an empty object both end at missingProperty below, while an empty
        // array [] is accepted as a non-null list.
        if (coordinates != null) {
            return Flexzone.Geometry(coordinates)
        }
        throw Util.missingProperty("coordinates", "coordinates", reader)
    }
}
