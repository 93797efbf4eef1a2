/*
 * Reads a SendButton in two passes over the same JSON object. The first pass scans for
 * "__typename"; the reader is then rewound so MessageAdapter.readMessage can parse the remaining
 * fields. toJson writes "__typename" first, then lets MessageAdapter.writeMessage add its fields
 * into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.SendButton
import app.messages.MessageAdapter

object TypedButtonAdapter : Adapter<SendButton> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendButton {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns to the start of this object so readMessage sees every field, including ones
    // the loop passed over. The callers wrap this adapter with obj(true), which allows the rewind.
    reader.rewind()
    val message = MessageAdapter.readMessage(reader, customScalarAdapters)
    return SendButton(
        typename  = typename ?: run {
          missingField(reader, "__typename")
          throw NullPointerException()
        },
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendButton) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
  }
}
