package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.MessagesData
import app.chat.api.MessagesPage
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes MessagesData. The "messages" page is required and is decoded by
 * EdgesPageAdapter.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object MessagesAdapter: Adapter<MessagesData> {
    val FIELD_NAMES = listOf("messages")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesData) {
        writer.name("messages")
        Adapters.obj(EdgesPageAdapter, false).toJson(writer, customScalarAdapters, value.messages)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesData {
        var messages: MessagesPage? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // The value is not wrapped in nullable, so JSON null here is not accepted.
                0 -> messages = Adapters.obj(EdgesPageAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MessagesData(
            messages = messages ?: Assertions.missingField(reader, "messages")
        )
    }
}
