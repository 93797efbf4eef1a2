/*
 * Turns the send-text mutation's response into SendTextData and back. Both directions go through
 * TypedPayloadAdapter, which works on NewMessage, so each side copies message and __typename
 * between NewMessage and SendText.
 */
package app.graphql

import app.chat.api.NewMessage
import app.chat.api.SendText
import app.chat.api.SendTextData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes SendTextData: the required "sendText" object, a Message read like a new message.
 */
object SendTextMutationAdapter : Adapter<SendTextData> {
    val RESPONSE_NAMES = listOf("sendText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendTextData {
        var sendText: SendText? = null
        while (true) {
            // Index 0 is "sendText"; the loop stops once selectName returns anything other than an
            // index of RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sendText = TypedPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters).let { SendText(it.message, it.__typename) }
                else -> break
            }
        }
        // Without a "sendText" field, missingField throws instead of returning data.
        return SendTextData(sendText ?: missingField(reader, "sendText"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendTextData) {
        writer.name("sendText")
        TypedPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, NewMessage(value.sendText.message, value.sendText.__typename))
    }
}
