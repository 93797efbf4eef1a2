/*
 * Maps a JSON object with one required string, "token", to TokenResult and back.
 * ResultErrorsAdapter reaches it through obj(false).nullable(), so the object may be null at that
 * level. Once the object is present, the token string must be there.
 */
package app.graphql

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.TokenResult

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object TokenAdapter: Adapter<TokenResult> {
    val FIELD_NAMES = listOf("token")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenResult) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenResult {
        var token: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reaching this point without a "token" key throws through missingField.
        return TokenResult(
            token = token ?: missingField(reader, "token")
        )
    }
}
