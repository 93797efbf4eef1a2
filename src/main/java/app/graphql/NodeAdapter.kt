package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.Edge
import app.chat.api.MessageNode
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes one Edge. Its required "node" is handled by TypedNodeAdapter, with obj given
 * true.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object NodeAdapter: Adapter<Edge> {
    val FIELD_NAMES = listOf("node")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        Adapters.obj(TypedNodeAdapter, true).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: MessageNode? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // A missing node fails after the loop.
                0 -> node = Adapters.obj(TypedNodeAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Edge(
            node = node ?: Assertions.missingField(reader, "node")
        )
    }
}
