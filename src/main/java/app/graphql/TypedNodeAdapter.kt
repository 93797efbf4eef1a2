/*
 * Reads a message node in two passes over one JSON object: first the "__typename" string, then,
 * after rewinding, the message fields through MessageAdapter.readMessage. Writing mirrors this by
 * emitting "__typename" and then letting MessageAdapter.writeMessage add its fields to the same
 * object. Rewinding depends on the buffered reader that NodeAdapter sets up with obj(true).
 */
package app.graphql

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.MessageNode
import app.messages.MessageAdapter

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object TypedNodeAdapter: Adapter<MessageNode> {
    val FIELD_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageNode {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the message fields
        reader.rewind()
        // Because of the rewind, readMessage starts from the beginning of the object, and its
        // result is stored as it is.
        val asMessage = MessageAdapter.readMessage(reader, customScalarAdapters)
        // typename is checked only after the second pass, so a missing "__typename" throws even
        // when the message fields were read.
        return MessageNode(
            typename = __typename ?: missingField(reader, "__typename"),
            message = asMessage
        )
    }
}
