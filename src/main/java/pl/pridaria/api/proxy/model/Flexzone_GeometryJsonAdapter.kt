package pl.pridaria.api.proxy.model

import app.adapter.StringResources

import cf.JsonAdapter
import cf.JsonReader
import cf.JsonWriter
import cf.Moshi
import cf.Options
import cf.Types

import df.Util

/**
 * Geometry holds only the coordinates array, which is required and may not be null.
 */
class Flexzone_GeometryJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone.Geometry>() {

    private val options: Options = Options.of("coordinates")

    /**
     * Builds the nested List<List<List<Double>>> type; the boxed Double type is used because list
     * elements cannot be primitives.
     */
    private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> = moshi.adapter<List<List<List<Double>>>>(Types.f(Types.f(Types.f(Double::class.javaObjectType!!))), emptySet(), "coordinates")

    override fun toJson(writer: JsonWriter, value: Flexzone.Geometry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.j()
        writer.D("coordinates")
        this.listOfListOfListOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.v()
    }

    override fun toString(): String {
        return StringResources.stringWithLength(39, "GeneratedJsonAdapter(Flexzone.Geometry)")
    }

    override fun fromJson(reader: JsonReader): Flexzone.Geometry {
        var coordinates: List<List<List<Double>>>? = null
        reader.j()
        while (reader.hasNext()) {
            when (reader.I(this.options)) {
                -1 -> {
                    reader.N()
                    reader.u()
                }
                0 -> {
                    // A null nested list element is not checked here; only a null top-level array
                    // is rejected.
                    coordinates = this.listOfListOfListOfDoubleAdapter.fromJson(reader)
                    if (coordinates == null) {
                        throw Util.l("coordinates", "coordinates", reader)
                    }
                }
            }
        }
        reader.n()
        // An empty coordinates array is accepted; only absence or null fails.
        if (coordinates != null) {
            return Flexzone.Geometry(coordinates)
        }
        throw Util.f("coordinates", "coordinates", reader)
    }
}
