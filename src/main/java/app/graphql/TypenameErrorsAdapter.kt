package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ListAdapter
import app.chat.api.MetadataPayload
import app.errors.ErrorAdapter
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes MetadataPayload. The "__typename" string is required, and "errors" is an
 * optional list read through ErrorAdapter.METADATA_ERROR.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object TypenameErrorsAdapter: Adapter<MetadataPayload> {
    val FIELD_NAMES = listOf("__typename", "errors")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataPayload) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("errors")
        Adapters.nullable(ListAdapter(ErrorAdapter.METADATA_ERROR, 0)).toJson(writer, customScalarAdapters, value.errors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataPayload {
        var typename: String? = null
        var errors: List<Any?>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast matches the errors field, and a null or missing list stays null.
                1 -> errors = Adapters.nullable(ListAdapter(ErrorAdapter.METADATA_ERROR, 0)).fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        // The Kotlin property is typename, but the error reports the JSON name "__typename".
        return MetadataPayload(
            typename = typename ?: Assertions.missingField(reader, "__typename"),
            errors = errors
        )
    }
}
