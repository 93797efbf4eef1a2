package app.messages

import app.types.MessageStatus
import ca.a_2
import ca.c_2
import ca.l_2
import ga.f_2

public abstract class MessageAdapter  : a_2<Message> {
  public companion object {
    public val RESPONSE_NAMES = listOf<String>("__typename", "id", "time", "author", "payload",
        "status")

    /**
     * Reads fields in any order until a name outside RESPONSE_NAMES is met; all six fields are
     * required.
     */
    public fun readMessage(reader: ga.e, customScalarAdapters: l_2):
        Message {
      var typename: String? = null
      var messageId: String? = null
      var time: Any? = null
      var author: Author? = null
      var payload: Payload? = null
      var status: MessageStatus? = null
      while (true) {
        when (reader.e0(RESPONSE_NAMES)) {
          0 -> typename = c_2.a.k(reader, customScalarAdapters)
          1 -> messageId = c_2.a.k(reader, customScalarAdapters)
          2 -> time = c_2.e.k(reader, customScalarAdapters)
          3 -> author = c_2.b(AuthorAdapter, false).k(reader, customScalarAdapters)
          // Payload uses the flag true while author uses false, and the writer repeats that same
          // split.
          4 -> payload = c_2.b(MessageAdapter2, true).k(reader, customScalarAdapters)
          // The status value is asserted non-null with !!, so a JSON null fails at this point
          // rather than through id.e.e.
          5 -> status = MessageStatus.safeValueOf(reader.o()!!)
          else -> break
        }
      }
      return Message(
        __typename = typename ?: id.e.e(reader, "__typename"),
        id = messageId ?: id.e.e(reader, "id"),
        time = time ?: id.e.e(reader, "time"),
        author = author ?: id.e.e(reader, "author"),
        payload = payload ?: id.e.e(reader, "payload"),
        status = status ?: id.e.e(reader, "status")
      )
    }

    public fun writeMessage(
      writer: f_2,
      customScalarAdapters: l_2,
      value: Message
    ) {
      writer.k0("__typename")
      c_2.a.l(writer, customScalarAdapters, value.__typename)
      writer.k0("id")
      c_2.a.l(writer, customScalarAdapters, value.id)
      writer.k0("time")
      c_2.e.l(writer, customScalarAdapters, value.time)
      writer.k0("author")
      c_2.b(AuthorAdapter, false).l(writer, customScalarAdapters, value.author)
      writer.k0("payload")
      c_2.b(MessageAdapter2, true).l(writer, customScalarAdapters, value.payload)
      writer.k0("status")
      // Status is written as its raw string, which is the same form that safeValueOf reads back.
      writer.y(value.status.rawValue)
    }
  }
}
