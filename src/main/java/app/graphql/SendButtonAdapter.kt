package app.graphql

import app.chat.api.SendButton
import app.chat.api.SendButtonData

object SendButtonAdapter : ca.a_2<SendButtonData> {
  val RESPONSE_NAMES = listOf("sendButton")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): SendButtonData {
    var sendButton: SendButton? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // The button adapter is wrapped as non-null, so a null value is rejected.
        0 -> sendButton = ca.c_2.b(TypedButtonAdapter, true).k(reader, customScalarAdapters)
        else -> break
      }
    }
    // sendButton is required; its absence reports a missing-field error before construction.
    return SendButtonData(
        sendButton  = sendButton ?: run {
          id.e.e(reader, "sendButton")
          throw NullPointerException()
        }
    )
  }

  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: SendButtonData) {
    writer.k0("sendButton")
    ca.c_2.b(TypedButtonAdapter, true).l(writer, customScalarAdapters, value.sendButton)
  }
}
