package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.TokenResult
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes the single "token" field of a TokenResult. The field is required, so a response
 * without it fails instead of producing an empty token.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object TokenAdapter: Adapter<TokenResult> {
    val FIELD_NAMES = listOf("token")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenResult) {
        writer.name("token")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenResult {
        var token: String? = null
        while(true) {
            // The loop ends at the first name outside FIELD_NAMES.
            when(reader.selectName(FIELD_NAMES)) {
                0 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing token goes to Assertions.missingField instead of becoming null.
        return TokenResult(
            token = token ?: Assertions.missingField(reader, "token")
        )
    }
}
