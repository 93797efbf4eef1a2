/*
 * Holds the required "metadata" object and delegates its contents to TypenameErrorsAdapter wrapped
 * by obj(false). Only the outer key is checked here. The "__typename" requirement and the optional
 * errors list are enforced one level down.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.MetadataData
import app.chat.api.MetadataPayload

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object MetadataAdapter: Adapter<MetadataData> {
    val FIELD_NAMES = listOf("metadata")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataData) {
        writer.name("metadata")
        TypenameErrorsAdapter.obj(false).toJson(writer, customScalarAdapters, value.metadata)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataData {
        var metadata: MetadataPayload? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // Unlike WidgetConfigAdapter and SignupAdapter, this adapter applies no nullable()
                // wrapper, so the value must be a JSON object.
                0 -> metadata = TypenameErrorsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MetadataData(
            metadata = metadata ?: missingField(reader, "metadata")
        )
    }
}
