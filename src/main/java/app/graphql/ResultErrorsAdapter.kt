/*
 * Converts a sign-in result made of an optional token object and an optional list of error
 * strings. Both fields go through nullable(), and neither is checked with missingField, so a
 * response may carry a result, errors, both, or neither. TokenAdapter decodes the token object
 * itself and requires "token" inside it.
 */
package app.graphql

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.SigninResult
import app.chat.api.TokenResult

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ResultErrorsAdapter: Adapter<SigninResult> {
    /**
     * The order must match fromJson's branches, where 0 reads "result" and 1 reads "errors".
     */
    val FIELD_NAMES = listOf("result", "errors")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SigninResult) {
        writer.name("result")
        TokenAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.result)
        writer.name("errors")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SigninResult {
        var result: TokenResult? = null
        var errors: List<String>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // JSON null here leaves result null. An object that is present must contain
                // "token", or TokenAdapter throws.
                0 -> result = TokenAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Each list element must be a string, and list() reads the array in order.
                1 -> errors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SigninResult(
            result = result,
            errors = errors
        )
    }
}
