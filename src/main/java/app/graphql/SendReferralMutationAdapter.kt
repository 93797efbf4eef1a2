/*
 * Converts the sendReferral mutation's response between JSON and SendReferralData. The payload
 * travels as a NewMessage through TypedPayloadAdapter with buffering. fromJson builds a
 * SendReferral from the read message and __typename, and toJson rebuilds a NewMessage from them.
 */
package app.graphql

import app.chat.api.NewMessage
import app.chat.api.SendReferral
import app.chat.api.SendReferralData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes SendReferralData: the required "sendReferral" object, a Message read like a new message.
 */
object SendReferralMutationAdapter : Adapter<SendReferralData> {
    val RESPONSE_NAMES = listOf("sendReferral")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendReferralData {
        var sendReferral: SendReferral? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so its fields can arrive in any order. If
                // "sendReferral" repeats, the last value read wins.
                0 -> sendReferral = TypedPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters).let { SendReferral(it.message, it.__typename) }
                else -> break
            }
        }
        // missingField throws when no "sendReferral" key was read.
        return SendReferralData(sendReferral ?: missingField(reader, "sendReferral"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendReferralData) {
        writer.name("sendReferral")
        // Unlike SendFile, SendReferral keeps its type name as __typename, which is passed on
        // unchanged.
        TypedPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, NewMessage(value.sendReferral.message, value.sendReferral.__typename))
    }
}
