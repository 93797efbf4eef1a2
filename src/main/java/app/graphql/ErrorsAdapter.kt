package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ListAdapter
import app.analytics.ErrorItem
import app.chat.api.ErrorsPayload
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes ErrorsPayload. "errors" is an optional list whose items go through
 * ErrorItem.INACTIVE_ERROR.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ErrorsAdapter: Adapter<ErrorsPayload> {
    val FIELD_NAMES = listOf("errors")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorsPayload) {
        writer.name("errors")
        Adapters.nullable(ListAdapter(ErrorItem.INACTIVE_ERROR, 0)).toJson(writer, customScalarAdapters, value.errors)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorsPayload {
        var errors: List<Any?>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // The loosely typed list is cast to fit ErrorsPayload, and a null or absent list
                // stays null.
                0 -> errors = Adapters.nullable(ListAdapter(ErrorItem.INACTIVE_ERROR, 0)).fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        return ErrorsPayload(
            errors = errors
        )
    }
}
