/*
 * Handles a top-level object with a required "messages" field, which it passes to EdgesPageAdapter
 * inside obj(false). The chain runs from MessagesAdapter to EdgesPageAdapter to NodeAdapter to
 * TypedNodeAdapter, and each layer handles one level of JSON nesting.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.MessagesData
import app.chat.api.MessagesPage

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object MessagesAdapter: Adapter<MessagesData> {
    val FIELD_NAMES = listOf("messages")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesData) {
        writer.name("messages")
        EdgesPageAdapter.obj(false).toJson(writer, customScalarAdapters, value.messages)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesData {
        var messages: MessagesPage? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> messages = EdgesPageAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "messages" throws through missingField. A page that is present with no edges
        // still needs an "edges" key, because EdgesPageAdapter requires it.
        return MessagesData(
            messages = messages ?: missingField(reader, "messages")
        )
    }
}
