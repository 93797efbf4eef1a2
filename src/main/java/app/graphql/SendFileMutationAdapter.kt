/*
 * Converts the sendFile mutation's response between JSON and SendFileData. Both directions go
 * through TypedPayloadAdapter, with buffering, on NewMessage-shaped payloads. fromJson turns its
 * result into a SendFile, and toJson rebuilds a NewMessage from the SendFile's message and
 * typename.
 */
package app.graphql

import app.chat.api.NewMessage
import app.chat.api.SendFile
import app.chat.api.SendFileData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes SendFileData: the required "sendFile" object, a Message read like a new message.
 */
object SendFileMutationAdapter : Adapter<SendFileData> {
    val RESPONSE_NAMES = listOf("sendFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFileData {
        var sendFile: SendFile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered reading with obj(true) allows the payload's fields to arrive in any
                // order. The message and __typename that were read build the SendFile.
                0 -> sendFile = TypedPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters).let { SendFile(it.message, it.__typename) }
                else -> break
            }
        }
        // missingField throws when the response had no "sendFile" key.
        return SendFileData(sendFile ?: missingField(reader, "sendFile"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFileData) {
        writer.name("sendFile")
        // SendFile exposes its type name as typename, which becomes the second NewMessage
        // argument.
        TypedPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, NewMessage(value.sendFile.message, value.sendFile.typename))
    }
}
