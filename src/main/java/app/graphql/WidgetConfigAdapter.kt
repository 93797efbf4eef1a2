package app.graphql

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.chat.api.WidgetConfig
import app.chat.api.WidgetConfigData
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes WidgetConfigData. "widgetConfig" is nullable, and its inner object is handled
 * by ConfigStatusAdapter.
 */
@Suppress("SpellCheckingInspection", "ConstPropertyName")
object WidgetConfigAdapter: Adapter<WidgetConfigData> {
    val FIELD_NAMES = listOf("widgetConfig")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetConfigData) {
        writer.name("widgetConfig")
        Adapters.nullable(Adapters.obj(ConfigStatusAdapter, false)).toJson(writer, customScalarAdapters, value.widgetConfig)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetConfigData {
        var widgetConfig: WidgetConfig? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // A missing key and JSON null both produce a null widgetConfig.
                0 -> widgetConfig = Adapters.nullable(Adapters.obj(ConfigStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WidgetConfigData(
            widgetConfig = widgetConfig
        )
    }
}
