package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.MetadataData
import app.chat.api.MetadataPayload
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes MetadataData. Its required "metadata" object is decoded by
 * TypenameErrorsAdapter.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object MetadataAdapter: Adapter<MetadataData> {
    val FIELD_NAMES = listOf("metadata")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataData) {
        writer.name("metadata")
        Adapters.obj(TypenameErrorsAdapter, false).toJson(writer, customScalarAdapters, value.metadata)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataData {
        var metadata: MetadataPayload? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // No nullable wrapper is used, and a missing key fails after the loop.
                0 -> metadata = Adapters.obj(TypenameErrorsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MetadataData(
            metadata = metadata ?: Assertions.missingField(reader, "metadata")
        )
    }
}
