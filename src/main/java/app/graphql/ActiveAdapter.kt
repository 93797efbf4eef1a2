/*
 * Converts the active mutation's response data between JSON and ActiveData. Both directions handle
 * the single "active" field through ErrorsAdapter wrapped as an object. fromJson loops until
 * selectName returns anything other than 0, then requires that the field was seen.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.ErrorsPayload
import app.chat.api.ActiveData

/**
 * Reads and writes ActiveData. The "active" object is required and has no nullable wrapper, so
 * JSON null is not accepted.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ActiveAdapter: Adapter<ActiveData> {
    val FIELD_NAMES = listOf("active")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveData) {
        writer.name("active")
        // obj(false) wraps ErrorsAdapter in object begin and end without buffering the nested
        // payload.
        ErrorsAdapter.obj(false).toJson(writer, customScalarAdapters, value.active)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveData {
        var active: ErrorsPayload? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // If "active" appears twice, the last value read wins.
                0 -> active = ErrorsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when no "active" key was read, so a response without it fails
        // instead of yielding null.
        return ActiveData(
            active = active ?: missingField(reader, "active")
        )
    }
}
