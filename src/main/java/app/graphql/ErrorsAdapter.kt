/*
 * Wraps an optional "errors" list in ErrorsPayload, and InactiveAdapter uses it for its "inactive"
 * object. Unlike most adapters here it never calls missingField. A JSON object with no "errors"
 * key therefore still yields an ErrorsPayload, with errors set to null.
 */
package app.graphql

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.ErrorsPayload

/**
 * Reads and writes ErrorsPayload. "errors" is an optional list whose items go through
 * NullableAnyAdapter.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ErrorsAdapter: Adapter<ErrorsPayload> {
    val FIELD_NAMES = listOf("errors")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorsPayload) {
        writer.name("errors")
        // nullable() writes JSON null for a null list. list() writes each element through
        // NullableAnyAdapter, so elements may themselves be null.
        NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorsPayload {
        var errors: List<Any?>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> errors = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        // errors is passed through as read, and an absent key and a JSON null both give null.
        return ErrorsPayload(
            errors = errors
        )
    }
}
