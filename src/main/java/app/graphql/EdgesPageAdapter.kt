/*
 * Converts a page of messages made of an untyped "next" value and a required array of edges. Each
 * array element goes through NodeAdapter wrapped with obj(false), so every edge is read and
 * written as a nested JSON object. NodeAdapter in turn hands the node to TypedNodeAdapter.
 * MessagesAdapter uses this adapter for its "messages" field.
 */
package app.graphql

import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.Edge
import app.chat.api.MessagesPage

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object EdgesPageAdapter: Adapter<MessagesPage> {
    val FIELD_NAMES = listOf("next", "edges")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesPage) {
        writer.name("next")
        // next may hold any JSON value, including null, and NullableAnyAdapter writes it back
        // unchanged.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.next)
        writer.name("edges")
        // with makes the wrapped NodeAdapter the receiver, so the toJson inside the loop belongs
        // to the edge adapter, not to this object.
        with(NodeAdapter.obj(false)) {
            writer.beginArray()
            for (it in value.edges) {
                toJson(writer, customScalarAdapters, it)
            }
            writer.endArray()
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesPage {
        var next: Any? = null
        var edges: ArrayList<Edge>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> next = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Elements are added in array order, and an empty array yields an empty list
                // rather than a missing field.
                1 -> edges = with(NodeAdapter.obj(false)) {
                        reader.beginArray()
                        val destination = ArrayList<Edge>()
                        while(reader.hasNext()) {
                            val item = fromJson(reader, customScalarAdapters)
                            destination.add(item)
                        }
                        reader.endArray()
                        destination
                    }
                else -> break
            }
        }
        // Only edges is required, so an absent "next" stays null.
        return MessagesPage(
            next = next,
            edges = edges ?: missingField(reader, "edges")
        )
    }
}
