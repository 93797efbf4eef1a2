package app.graphql

import app.chat.api.NewMessage
import app.chat.api.NewMessageData

object NewMessageAdapter : ca.a_2<NewMessageData> {
  val RESPONSE_NAMES = listOf("newMessage")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): NewMessageData {
    var newMessage: NewMessage? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // The adapter is wrapped as non-null, so an explicit null value is rejected rather than
        // stored.
        0 -> newMessage = ca.c_2.b(TypedPayloadAdapter, true).k(reader, customScalarAdapters)
        else -> break
      }
    }
    // Reading stops at the first unknown field; a payload without newMessage fails here instead of
    // yielding a partial object.
    return NewMessageData(
        newMessage  = newMessage ?: run {
          id.e.e(reader, "newMessage")
          throw NullPointerException()
        }
    )
  }

  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: NewMessageData) {
    writer.k0("newMessage")
    ca.c_2.b(TypedPayloadAdapter, true).l(writer, customScalarAdapters, value.newMessage)
  }
}
