/*
 * Converts a JSON object holding one "newMessage" field to and from NewMessageData, passing the
 * nested object to TypedPayloadAdapter wrapped by obj(true). fromJson loops over field names until
 * selectName stops returning the index of "newMessage", then builds the result. toJson writes the
 * single field back under the same name.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.NewMessage
import app.chat.api.NewMessageData

object NewMessageAdapter : Adapter<NewMessageData> {
  val RESPONSE_NAMES = listOf("newMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMessageData {
    var newMessage: NewMessage? = null
    while (true) {
      // Only index 0 ("newMessage") is handled; any other result ends the loop. If the key appears
      // twice, the last value read wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> newMessage = TypedPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NewMessageData(
        newMessage  = newMessage ?: run {
          // When "newMessage" never appeared, missingField reports it, and the throw after it
          // keeps the run block typed as non-null.
          missingField(reader, "newMessage")
          throw NullPointerException()
        }
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMessageData) {
    writer.name("newMessage")
    TypedPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.newMessage)
  }
}
