/*
 * Reads and writes a Flexzone as a JSON object holding geometry and properties, handing each value
 * to the delegate adapter Moshi resolves for that nested type. fromJson keeps whatever it reads
 * for each key and fails at once on an explicit null. After the object closes, it requires both
 * keys before building the result.
 */
package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class FlexzoneJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone>() {

    /**
     * Position in this list is the selectName result used by the when in fromJson: geometry 0,
     * properties 1.
     */
    private val options: Options = Options.of("geometry", "properties")

    private val geometryAdapter: JsonAdapter<Flexzone.Geometry> = moshi.adapter<Flexzone.Geometry>(Flexzone.Geometry::class.java!!, emptySet(), "geometry")

    private val propertiesAdapter: JsonAdapter<Flexzone.Properties> = moshi.adapter<Flexzone.Properties>(Flexzone.Properties::class.java, emptySet(), "properties")

    override fun toJson(writer: JsonWriter, value: Flexzone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geometry")
        this.geometryAdapter.toJson(writer, value.geometry)
        writer.name("properties")
        this.propertiesAdapter.toJson(writer, value.properties)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(Flexzone)") }
    }

    override fun fromJson(reader: JsonReader): Flexzone {
        var geometry: Flexzone.Geometry? = null
        var properties: Flexzone.Properties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the object are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The delegate reads the whole nested object; a JSON null here throws
                    // unexpectedNull instead of leaving geometry unset.
                    geometry = this.geometryAdapter.fromJson(reader)
                    if (geometry == null) {
                        throw Util.unexpectedNull("geometry", "geometry", reader)
                    }
                }
                1 -> {
                    properties = this.propertiesAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader)
                    }
                }
            }
        }
        reader.endObject()
        // When both keys are absent, the error names geometry, since it is checked first.
        if (geometry == null) {
            throw Util.missingProperty("geometry", "geometry", reader)
        } else if (properties != null) {
            return Flexzone(geometry, properties)
        } else {
            throw Util.missingProperty("properties", "properties", reader)
        }
    }
}
