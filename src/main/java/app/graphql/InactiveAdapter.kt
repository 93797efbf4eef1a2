/*
 * Reads and writes InactiveData, whose one required field "inactive" is a nested object decoded by
 * ErrorsAdapter. obj(false) opens and closes that inner JSON object around ErrorsAdapter's own
 * field loop, so ErrorsAdapter sees only the object's members.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.ErrorsPayload
import app.chat.api.InactiveData

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object InactiveAdapter: Adapter<InactiveData> {
    val FIELD_NAMES = listOf("inactive")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveData) {
        writer.name("inactive")
        ErrorsAdapter.obj(false).toJson(writer, customScalarAdapters, value.inactive)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveData {
        var inactive: ErrorsPayload? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> inactive = ErrorsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The inner errors list may be null, but the "inactive" object itself must be present or
        // missingField throws.
        return InactiveData(
            inactive = inactive ?: missingField(reader, "inactive")
        )
    }
}
