/*
 * Turns the sign-in mutation's response into SignInData and back, handing the "signin" object to
 * ResultErrorsAdapter with obj(false) in both directions.
 */
package app.graphql

import app.chat.api.SignInData
import app.chat.api.SigninResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes SignInData: the required "signin" object, read by ResultErrorsAdapter.
 */
object SignInAdapter : Adapter<SignInData> {
    val RESPONSE_NAMES = listOf("signin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInData {
        var signin: SigninResult? = null
        while (true) {
            // Branch 0 matches "signin", the only name in RESPONSE_NAMES; anything else ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> signin = ResultErrorsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "signin" makes missingField throw, so SignInData never holds null.
        return SignInData(signin = signin ?: missingField(reader, "signin"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInData) {
        writer.name("signin")
        ResultErrorsAdapter.obj(false).toJson(writer, customScalarAdapters, value.signin)
    }
}
