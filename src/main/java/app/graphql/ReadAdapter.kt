/*
 * Maps a JSON object with one string field "read" to ReadData and back, with StringAdapter
 * handling the value. fromJson reads names until selectName returns something other than 0, and
 * then requires that the field was seen.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.ReadData

object ReadAdapter : Adapter<ReadData> {
  val RESPONSE_NAMES = listOf("read")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadData {
    var read: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> read = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReadData(
        read  = read ?: run {
          missingField(reader, "read")
          throw NullPointerException()
        }
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadData) {
    writer.name("read")
    StringAdapter.toJson(writer, customScalarAdapters, value.read)
  }
}
