package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.UpdateMessagePreviewData
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes UpdateMessagePreviewData. Its single string field is required, so a missing key
 * fails through Assertions.missingField instead of giving null.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object UpdateMessagePreviewAdapter: Adapter<UpdateMessagePreviewData> {
    val FIELD_NAMES = listOf("updateMessagePreview")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMessagePreviewData) {
        writer.name("updateMessagePreview")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.updateMessagePreview)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMessagePreviewData {
        var updateMessagePreview: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // The loop stops at the first unknown name.
                0 -> updateMessagePreview = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateMessagePreviewData(
            updateMessagePreview = updateMessagePreview ?: Assertions.missingField(reader, "updateMessagePreview")
        )
    }
}
