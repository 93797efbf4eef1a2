package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.WidgetConfig
import app.type.WidgetStatus
import checks.Assertions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes WidgetConfig. Both "status" and "whitelabel" are required. Status goes out as
 * its raw string and comes back matched against WidgetStatus entries.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ConfigStatusAdapter: Adapter<WidgetConfig> {
    val FIELD_NAMES = listOf("status", "whitelabel")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetConfig) {
        writer.name("status")
        // The raw value is written directly, so reading it back finds the same entry.
        writer.value(value.status.rawValue)
        writer.name("whitelabel")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.whitelabel)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetConfig {
        var status: WidgetStatus? = null
        var whitelabel: Boolean? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // Unrecognised raw values map to UNKNOWN__
                0 -> status = reader.nextString()!!.let { new_value ->
                    WidgetStatus.entries.find {
                        // Matching uses exact, case-sensitive string equality.
                        it.rawValue == new_value
                    } ?: WidgetStatus.UNKNOWN__
                }
                // A missing whitelabel is not defaulted to false, so it fails below.
                1 -> whitelabel = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WidgetConfig(
            status = status ?: Assertions.missingField(reader, "status"),
            whitelabel = whitelabel ?: Assertions.missingField(reader, "whitelabel")
        )
    }
}
