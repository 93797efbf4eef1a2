package app.graphql

import app.chat.api.NewMessage
import app.messages.MessageAdapter

object TypedPayloadAdapter : ca.a_2<NewMessage> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): NewMessage {
    var typename: String? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> typename = ca.c_2.a.k(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the message fields can be read from the same object after __typename was
    // consumed.
    reader.f0()
    val message = MessageAdapter.readMessage(reader, customScalarAdapters)
    return NewMessage(
        typename  = typename ?: run {
          id.e.e(reader, "__typename")
          throw NullPointerException()
        },
        message = message
    )
  }

  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: NewMessage) {
    writer.k0("__typename")
    ca.c_2.a.l(writer, customScalarAdapters, value.typename)
    // Message fields are written flat beside __typename, mirroring how reading takes both from one
    // object.
    MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
  }
}
