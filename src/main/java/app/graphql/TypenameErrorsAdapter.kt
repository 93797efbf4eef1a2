/*
 * Converts MetadataPayload, made of a required "__typename" string and an optional "errors" list
 * of arbitrary JSON values. MetadataAdapter uses it for its "metadata" object. The JSON key is
 * "__typename" while the Kotlin property is typename, so toJson and the missingField message both
 * use the JSON spelling.
 */
package app.graphql

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.MetadataPayload

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object TypenameErrorsAdapter: Adapter<MetadataPayload> {
    /**
     * Index 0 is "__typename" and index 1 is "errors". Reordering this list without changing the
     * when branches would swap the fields.
     */
    val FIELD_NAMES = listOf("__typename", "errors")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataPayload) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("errors")
        NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataPayload {
        var typename: String? = null
        var errors: List<Any?>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> errors = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        // Only typename is required, and errors stays null when absent or JSON null.
        return MetadataPayload(
            typename = typename ?: missingField(reader, "__typename"),
            errors = errors
        )
    }
}
