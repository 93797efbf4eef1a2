/*
 * Maps DeliveredData to a JSON object with one required string field, "delivered", and back.
 * fromJson keeps reading while selectName matches "delivered". A repeated key overwrites the
 * earlier value, because each match simply reassigns the local.
 */
package app.graphql

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.DeliveredData

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object DeliveredAdapter: Adapter<DeliveredData> {
    val FIELD_NAMES = listOf("delivered")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveredData) {
        writer.name("delivered")
        StringAdapter.toJson(writer, customScalarAdapters, value.delivered)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveredData {
        var delivered: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> delivered = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no "delivered" key reaches missingField, which throws instead of
        // returning.
        return DeliveredData(
            delivered = delivered ?: missingField(reader, "delivered")
        )
    }
}
