package app.graphql

import app.chat.api.SendButton
import app.messages.MessageAdapter

object TypedButtonAdapter : ca.a_2<SendButton> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): SendButton {
    var typename: String? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> typename = ca.c_2.a.k(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds the reader so the shared message fields are read from the same object as __typename.
    reader.f0()
    val message = MessageAdapter.readMessage(reader, customScalarAdapters)
    return SendButton(
        typename  = typename ?: run {
          id.e.e(reader, "__typename")
          throw NullPointerException()
        },
        message = message
    )
  }

  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: SendButton) {
    writer.k0("__typename")
    ca.c_2.a.l(writer, customScalarAdapters, value.typename)
    // Message fields share the object with __typename, matching the flat shape expected on read.
    MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
  }
}
