package pl.pridaria.api.proxy.model

import app.adapter.StringResources

import cf.JsonAdapter
import cf.JsonReader
import cf.JsonWriter
import cf.Moshi
import cf.Options

import df.Util

/**
 * Colours are kept as plain strings; flexzoneId is a required Int.
 */
class Flexzone_PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone.Properties>() {

    /**
     * Indexes 0 color, 1 fill, 2 flexzoneId must match the when branches in fromJson.
     */
    private val options: Options = Options.of("color", "fill", "flexzoneId")

    /**
     * Shared by color and fill, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "color")

    /**
     * Primitive int adapter: a JSON number outside Int range or with a fraction fails to read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "flexzoneId")

    override fun toJson(writer: JsonWriter, value: Flexzone.Properties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.j()
        writer.D("color")
        this.stringAdapter.toJson(writer, value.color)
        writer.D("fill")
        this.stringAdapter.toJson(writer, value.fill)
        writer.D("flexzoneId")
        this.intAdapter.toJson(writer, value.flexzoneId)
        writer.v()
    }

    override fun toString(): String {
        return StringResources.stringWithLength(41, "GeneratedJsonAdapter(Flexzone.Properties)")
    }

    override fun fromJson(reader: JsonReader): Flexzone.Properties {
        var color: String? = null
        var fill: String? = null
        var flexzoneId: Int? = null
        reader.j()
        while (reader.hasNext()) {
            val value: String?
            val value2: String?
            val value3: Int?
            when (reader.I(this.options)) {
                -1 -> {
                    reader.N()
                    reader.u()
                }
                0 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.l("color", "color", reader)
                    }
                    color = value
                }
                1 -> {
                    value2 = this.stringAdapter.fromJson(reader)
                    if (value2 == null) {
                        throw Util.l("fill", "fill", reader)
                    }
                    fill = value2
                }
                2 -> {
                    value3 = this.intAdapter.fromJson(reader)
                    if (value3 == null) {
                        throw Util.l("flexzoneId", "flexzoneId", reader)
                    }
                    flexzoneId = value3
                }
            }
        }
        reader.n()
        // Missing fields are reported in order color, fill, flexzoneId; only the first absent one
        // is named.
        if (color == null) {
            throw Util.f("color", "color", reader)
        } else if (fill == null) {
            throw Util.f("fill", "fill", reader)
        } else if (flexzoneId != null) {
            return Flexzone.Properties(color, fill, flexzoneId)
        } else {
            throw Util.f("flexzoneId", "flexzoneId", reader)
        }
    }
}
