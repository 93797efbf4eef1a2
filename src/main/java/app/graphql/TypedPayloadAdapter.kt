/*
 * Builds a NewMessage from a JSON object in two passes. The first pass collects "__typename";
 * rewind then lets MessageAdapter.readMessage read the same object from its start. Writing mirrors
 * this: "__typename" goes out first, and writeMessage appends its own fields.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.NewMessage
import app.messages.MessageAdapter

object TypedPayloadAdapter : Adapter<NewMessage> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMessage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, readMessage would start after the names already consumed. It depends on
    // NewMessageAdapter passing obj(true).
    reader.rewind()
    val message = MessageAdapter.readMessage(reader, customScalarAdapters)
    return NewMessage(
        __typename  = typename ?: run {
          missingField(reader, "__typename")
          throw NullPointerException()
        },
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
  }
}
