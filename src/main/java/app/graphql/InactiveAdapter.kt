package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.ErrorsPayload
import app.chat.api.InactiveData
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes InactiveData. The "inactive" object is required and has no nullable wrapper, so
 * JSON null is not accepted.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object InactiveAdapter: Adapter<InactiveData> {
    val FIELD_NAMES = listOf("inactive")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InactiveData) {
        writer.name("inactive")
        Adapters.obj(ErrorsAdapter, false).toJson(writer, customScalarAdapters, value.inactive)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InactiveData {
        var inactive: ErrorsPayload? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // ErrorsAdapter decodes the object, and a missing key fails after the loop.
                0 -> inactive = Adapters.obj(ErrorsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return InactiveData(
            inactive = inactive ?: Assertions.missingField(reader, "inactive")
        )
    }
}
