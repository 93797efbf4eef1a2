/*
 * Reads and writes BrandConfigBrandIntegration as a JSON object with a single string field,
 * brandIntegrationUid, and hands the string to Moshi's String adapter. fromJson consumes the whole
 * object before building the model. toJson writes the one field back.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BrandConfigBrandIntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<BrandConfigBrandIntegration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brandIntegrationUid")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "brandIntegrationUid")

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(BrandConfigBrandIntegration)") }

    override fun fromJson(reader: JsonReader): BrandConfigBrandIntegration {
        reader.beginObject()

        var brandIntegrationUid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull. If the name appears twice, the later
                // value wins.
                0 -> brandIntegrationUid =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brandIntegrationUid", "brandIntegrationUid", reader)
            }
        }
        reader.endObject()

        // A missing field throws missingProperty only after endObject has consumed the object.
        return BrandConfigBrandIntegration(
            brandIntegrationUid
                ?: throw Util.missingProperty("brandIntegrationUid", "brandIntegrationUid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, integration: BrandConfigBrandIntegration?) {
        // Null input is refused; wrap the adapter with nullSafe to write nulls.
        integration
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brandIntegrationUid")
        this.stringAdapter.toJson(writer, integration.brandIntegrationUid)
        writer.endObject()
    }
}
