/*
 * Converts BrandConfigRemoteMapLegend to and from a JSON object with the string keys title,
 * description and imageUrl. A single String adapter, taken from Moshi at construction, reads and
 * writes all three values. fromJson gathers the fields into nullable locals while it walks the
 * object and checks that they are all present before it builds the result.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandConfigRemoteMapLegendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandConfigRemoteMapLegend>() {
    /**
     * Indices 0, 1 and 2 from selectName map to title, description and imageUrl in the when below,
     * so the order here and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(TITLE, DESCRIPTION, IMAGE_URL)

    /**
     * Shared by all three fields, because each of them is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), TITLE)

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandConfigRemoteMapLegend)"
    }

    override fun fromJson(reader: JsonReader): BrandConfigRemoteMapLegend {
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key that is not listed in options is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // A JSON null for a present key fails here, and if a key appears twice the
                    // last value wins.
                    if (title == null) {
                        throw Util.unexpectedNull(TITLE, TITLE, reader)
                    }
                }
                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(DESCRIPTION, DESCRIPTION, reader)
                    }
                }
                2 -> {
                    imageUrl = this.stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull(IMAGE_URL, IMAGE_URL, reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that was absent, rather than null, is reported only after the object is closed.
        // For example, {"title":"t"} fails on description.
        if (title == null) {
            throw Util.missingProperty(TITLE, TITLE, reader)
        }
        if (description == null) {
            throw Util.missingProperty(DESCRIPTION, DESCRIPTION, reader)
        }
        if (imageUrl == null) {
            throw Util.missingProperty(IMAGE_URL, IMAGE_URL, reader)
        }
        return BrandConfigRemoteMapLegend(title, description, imageUrl)
    }

    private companion object {
        private val TITLE: String = "title"

        private val DESCRIPTION: String = "description"

        private val IMAGE_URL: String = "imageUrl"
    }

    override fun toJson(writer: JsonWriter, legend: BrandConfigRemoteMapLegend?) {
        if (legend == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes title, description and imageUrl in that order every time, because none of them
        // can be null.
        writer.beginObject()
        writer.name(TITLE)
        stringAdapter.toJson(writer, legend.title)
        writer.name(DESCRIPTION)
        stringAdapter.toJson(writer, legend.description)
        writer.name(IMAGE_URL)
        stringAdapter.toJson(writer, legend.imageUrl)
        writer.endObject()
    }
}
