package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.SignupData
import app.chat.api.SignupInput
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes SignupData. The nested "signup" object is optional, and JSON null or a missing
 * key both leave it null.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object SignupAdapter: Adapter<SignupData> {
    val FIELD_NAMES = listOf("signup")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupData) {
        writer.name("signup")
        Adapters.nullable(Adapters.obj(CredentialsAdapter, false)).toJson(writer, customScalarAdapters, value.signup)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupData {
        var signup: SignupInput? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // The nested object is decoded by CredentialsAdapter, so its two required fields
                // are checked there.
                0 -> signup = Adapters.nullable(Adapters.obj(CredentialsAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SignupData(
            signup = signup
        )
    }
}
