package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.DeliveredData
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes DeliveredData. The "delivered" string is required, and an absent key fails
 * through Assertions.missingField.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object DeliveredAdapter: Adapter<DeliveredData> {
    val FIELD_NAMES = listOf("delivered")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveredData) {
        writer.name("delivered")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.delivered)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveredData {
        var delivered: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // A key other than "delivered" ends the loop, so only this one field is read.
                0 -> delivered = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeliveredData(
            delivered = delivered ?: Assertions.missingField(reader, "delivered")
        )
    }
}
