/*
 * Reads and writes one edge, whose required "node" object goes to TypedNodeAdapter. Unlike the
 * other wrappers here, it uses obj(true). That buffers the node object so
 * TypedNodeAdapter.fromJson can rewind and read the same object a second time for the message
 * fields.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.Edge
import app.chat.api.MessageNode

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object NodeAdapter: Adapter<Edge> {
    val FIELD_NAMES = listOf("node")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: MessageNode? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // Buffering must stay on, because TypedNodeAdapter.fromJson calls reader.rewind()
                // after its first pass.
                0 -> node = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Edge(
            node = node ?: missingField(reader, "node")
        )
    }
}
