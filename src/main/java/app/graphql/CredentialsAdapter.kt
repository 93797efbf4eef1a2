/*
 * Converts SignupInput to and from a JSON object with two required strings, "userId" and
 * "password". Both directions go through StringAdapter. fromJson gathers the values into nullable
 * locals and builds the result only after the name loop ends. SignupAdapter wraps this adapter as
 * an optional nested object.
 */
package app.graphql

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.SignupInput

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object CredentialsAdapter: Adapter<SignupInput> {
    val FIELD_NAMES = listOf("userId", "password")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupInput) {
        writer.name("userId")
        // It is typed once as Adapter<String> so both fields reuse the same adapter value.
        val stringAdapter: Adapter<String> = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("password")
        stringAdapter.toJson(writer, customScalarAdapters, value.password)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupInput {
        var userId: String? = null
        var password: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> password = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a missing userId or password fails the read instead of producing
        // a partial SignupInput.
        return SignupInput(
            userId = userId ?: missingField(reader, "userId"),
            password = password ?: missingField(reader, "password")
        )
    }
}
