/*
 * Converts the properties block of a zone: two strings, color and fill, and the integer
 * flexzoneId. toJson writes them in that order. fromJson matches keys by index and skips unknown
 * ones. It rejects an explicit null or an absent key with Moshi's data exceptions, checking absent
 * keys in the order color, fill, flexzoneId.
 */
package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class Flexzone_PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone.Properties>() {

    /**
     * Indices 0, 1 and 2 returned by selectName map to color, fill and flexzoneId in the when
     * below.
     */
    private val options: Options = Options.of("color", "fill", "flexzoneId")

    /**
     * Shared by color and fill; the name passed is only used in error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "color")

    /**
     * Requested for the primitive int type, matching the non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "flexzoneId")

    override fun toJson(writer: JsonWriter, value: Flexzone.Properties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color")
        this.stringAdapter.toJson(writer, value.color)
        writer.name("fill")
        this.stringAdapter.toJson(writer, value.fill)
        writer.name("flexzoneId")
        this.intAdapter.toJson(writer, value.flexzoneId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(Flexzone.Properties)") }
    }

    override fun fromJson(reader: JsonReader): Flexzone.Properties {
        var color: String? = null
        var fill: String? = null
        var flexzoneId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val value: String?
            val value2: String?
            val value3: Int?
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognized keys are consumed by name and value, so reading can continue at
                    // the next key.
                    reader.skipValue()
                }
                0 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                    color = value
                }
                1 -> {
                    value2 = this.stringAdapter.fromJson(reader)
                    if (value2 == null) {
                        throw Util.unexpectedNull("fill", "fill", reader)
                    }
                    fill = value2
                }
                2 -> {
                    // The int delegate reads the JSON number; flexzoneId becomes non-null only
                    // after this read succeeds.
                    value3 = this.intAdapter.fromJson(reader)
                    if (value3 == null) {
                        throw Util.unexpectedNull("flexzoneId", "flexzoneId", reader)
                    }
                    flexzoneId = value3
                }
            }
        }
        reader.endObject()
        // For {"fill":"x","flexzoneId":3} this first check fails, and the error names color.
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        } else if (fill == null) {
            throw Util.missingProperty("fill", "fill", reader)
        } else if (flexzoneId != null) {
            return Flexzone.Properties(color, fill, flexzoneId)
        } else {
            throw Util.missingProperty("flexzoneId", "flexzoneId", reader)
        }
    }
}
