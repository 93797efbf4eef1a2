package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.MessageNode
import app.messages.MessageAdapter
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes MessageNode. The __typename is read first, and then the same object is read
 * again as a message.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object TypedNodeAdapter: Adapter<MessageNode> {
    val FIELD_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageNode) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The message fields are written into the same object, right after __typename.
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.asMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageNode {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the message fields
        reader.rewind()
        // This second read needs the rewind above.
        val asMessage = MessageAdapter.fromJson(reader, customScalarAdapters)
        return MessageNode(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            asMessage = asMessage
        )
    }
}
