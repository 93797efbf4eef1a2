package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ListAdapter
import app.chat.api.SigninResult
import app.chat.api.TokenResult
import app.errors.ErrorAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes a SigninResult. Both fields are nullable and neither is required, so an object
 * with only "errors" still parses.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ResultErrorsAdapter: Adapter<SigninResult> {
    val FIELD_NAMES = listOf("result", "errors")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SigninResult) {
        writer.name("result")
        // Adapters.obj takes false here, and NodeAdapter uses true for its typed node.
        Adapters.nullable(Adapters.obj(TokenAdapter, false)).toJson(writer, customScalarAdapters, value.result)
        writer.name("errors")
        // Each list item goes through ErrorAdapter.SIGNIN_ERROR, and the outer nullable wrapper
        // lets "errors" be JSON null.
        Adapters.nullable(ListAdapter(ErrorAdapter.SIGNIN_ERROR, 0)).toJson(writer, customScalarAdapters, value.errors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SigninResult {
        var result: TokenResult? = null
        var errors: List<Any?>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> result = Adapters.nullable(Adapters.obj(TokenAdapter, false)).fromJson(reader, customScalarAdapters)
                // The list comes back typed loosely, so it is cast to match the errors field of
                // SigninResult.
                1 -> errors = Adapters.nullable(ListAdapter(ErrorAdapter.SIGNIN_ERROR, 0)).fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        return SigninResult(
            result = result,
            errors = errors
        )
    }
}
