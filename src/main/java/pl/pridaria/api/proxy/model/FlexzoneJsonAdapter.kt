package pl.pridaria.api.proxy.model

import app.adapter.StringResources

import cf.JsonAdapter
import cf.JsonReader
import cf.JsonWriter
import cf.Moshi
import cf.Options

import df.Util

/**
 * Delegates both nested objects to the adapters Moshi supplies for Geometry and Properties.
 */
class FlexzoneJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone>() {

    /**
     * Index 0 is geometry and 1 is properties, matching the when branches below.
     */
    private val options: Options = Options.of("geometry", "properties")

    private val geometryAdapter: JsonAdapter<Flexzone.Geometry> = moshi.adapter<Flexzone.Geometry>(Flexzone.Geometry::class.java!!, emptySet(), "geometry")

    private val propertiesAdapter: JsonAdapter<Flexzone.Properties> = moshi.adapter<Flexzone.Properties>(Flexzone.Properties::class.java, emptySet(), "properties")

    override fun toJson(writer: JsonWriter, value: Flexzone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.j()
        writer.D("geometry")
        this.geometryAdapter.toJson(writer, value.geometry)
        writer.D("properties")
        this.propertiesAdapter.toJson(writer, value.properties)
        writer.v()
    }

    override fun toString(): String {
        return StringResources.stringWithLength(30, "GeneratedJsonAdapter(Flexzone)")
    }

    override fun fromJson(reader: JsonReader): Flexzone {
        var geometry: Flexzone.Geometry? = null
        var properties: Flexzone.Properties? = null
        reader.j()
        while (reader.hasNext()) {
            // Unknown keys are skipped; a later duplicate key overwrites the earlier value.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.N()
                    reader.u()
                }
                0 -> {
                    geometry = this.geometryAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, unlike a missing key, which is reported
                    // after the object closes.
                    if (geometry == null) {
                        throw Util.l("geometry", "geometry", reader)
                    }
                }
                1 -> {
                    properties = this.propertiesAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.l("properties", "properties", reader)
                    }
                }
            }
        }
        reader.n()
        // Geometry is checked first, so it is named when both parts are missing.
        if (geometry == null) {
            throw Util.f("geometry", "geometry", reader)
        } else if (properties != null) {
            return Flexzone(geometry, properties)
        } else {
            throw Util.f("properties", "properties", reader)
        }
    }
}
