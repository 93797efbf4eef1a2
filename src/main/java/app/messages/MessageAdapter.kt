/*
 * Converts a Message to and from JSON through two companion functions, while the abstract class
 * adds no members of its own. readMessage collects six fields by their RESPONSE_NAMES index,
 * nesting AuthorAdapter and MessageAdapter2 for the object fields. Any field that never arrived
 * then fails through missingField. writeMessage emits the same six names in the same order, so its
 * output can be read back by readMessage.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.types.MessageStatus

public abstract class MessageAdapter  : Adapter<Message> {
  public companion object {
    /**
     * Branch numbers in readMessage are positions in this list, from 0 for __typename to 5 for
     * status.
     */
    public val RESPONSE_NAMES = listOf<String>("__typename", "id", "time", "author", "payload",
        "status")

    /**
     * Opens no object itself, so the reader must already be inside the message object.
     */
    public fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message {
      var typename: String? = null
      var messageId: String? = null
      var time: Any? = null
      var author: Author? = null
      var payload: Payload? = null
      var status: MessageStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> time = AnyAdapter.fromJson(reader, customScalarAdapters)
          // author uses obj(false) and payload uses obj(true); writeMessage passes the same flags,
          // so both sides must change together.
          3 -> author = AuthorAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> payload = MessageAdapter2.obj(true).fromJson(reader, customScalarAdapters)
          // The status value is asserted non-null with !!, so a JSON null fails at this point
          // rather than through missingField.
          5 -> status = MessageStatus.safeValueOf(reader.nextString()!!)
          else -> break
        }
      }
      // Each field still null after the loop goes to missingField with its JSON name.
      return Message(
        __typename = typename ?: missingField(reader, "__typename"),
        id = messageId ?: missingField(reader, "id"),
        time = time ?: missingField(reader, "time"),
        author = author ?: missingField(reader, "author"),
        payload = payload ?: missingField(reader, "payload"),
        status = status ?: missingField(reader, "status")
      )
    }

    public fun writeMessage(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("time")
      AnyAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("author")
      AuthorAdapter.obj(false).toJson(writer, customScalarAdapters, value.author)
      writer.name("payload")
      MessageAdapter2.obj(true).toJson(writer, customScalarAdapters, value.payload)
      writer.name("status")
      // status skips any adapter and is written as its rawValue string, which readMessage turns
      // back through safeValueOf.
      writer.value(value.status.rawValue)
    }
  }
}
