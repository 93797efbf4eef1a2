/*
 * Maps UpdateMessagePreviewData to a JSON object with one required string field,
 * "updateMessagePreview", and back. It follows the same pattern as DeliveredAdapter. Values go
 * through StringAdapter, a repeated key overwrites the earlier value, and the loop stops at the
 * first name selectName does not match.
 */
package app.graphql

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.UpdateMessagePreviewData

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object UpdateMessagePreviewAdapter: Adapter<UpdateMessagePreviewData> {
    val FIELD_NAMES = listOf("updateMessagePreview")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMessagePreviewData) {
        writer.name("updateMessagePreview")
        StringAdapter.toJson(writer, customScalarAdapters, value.updateMessagePreview)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMessagePreviewData {
        var updateMessagePreview: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> updateMessagePreview = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key throws through missingField, so callers never get an
        // UpdateMessagePreviewData without a preview string.
        return UpdateMessagePreviewData(
            updateMessagePreview = updateMessagePreview ?: missingField(reader, "updateMessagePreview")
        )
    }
}
