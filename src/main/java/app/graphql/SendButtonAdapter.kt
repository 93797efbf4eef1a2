/*
 * Converts a JSON object holding one "sendButton" field to and from SendButtonData, delegating the
 * nested object to TypedButtonAdapter. The loop ends as soon as selectName returns anything but 0,
 * and a missing field fails through missingField.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.SendButton
import app.chat.api.SendButtonData

object SendButtonAdapter : Adapter<SendButtonData> {
  val RESPONSE_NAMES = listOf("sendButton")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendButtonData {
    var sendButton: SendButton? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // fromJson and toJson both wrap TypedButtonAdapter with obj(true), so changing the flag in
        // one place means changing it in the other.
        0 -> sendButton = TypedButtonAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SendButtonData(
        sendButton  = sendButton ?: run {
          missingField(reader, "sendButton")
          throw NullPointerException()
        }
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendButtonData) {
    writer.name("sendButton")
    TypedButtonAdapter.obj(true).toJson(writer, customScalarAdapters, value.sendButton)
  }
}
