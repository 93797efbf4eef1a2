/*
 * Wraps an optional "signup" object, decoded by CredentialsAdapter, into SignupData. nullable()
 * lets the value be JSON null, and because missingField is never called, an absent key also
 * produces null. When the object is present, both "userId" and "password" must be inside it.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.SignupData
import app.chat.api.SignupInput

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object SignupAdapter: Adapter<SignupData> {
    val FIELD_NAMES = listOf("signup")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupData) {
        writer.name("signup")
        // A null signup is written as JSON null rather than left out, because the name is written
        // first in every case.
        CredentialsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.signup)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupData {
        var signup: SignupInput? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> signup = CredentialsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SignupData(
            signup = signup
        )
    }
}
