/*
 * Holds the optional "widgetConfig" object and delegates its contents to ConfigStatusAdapter
 * inside obj(false).nullable(). A JSON null and an absent key both leave widgetConfig null. An
 * object that is present must carry both "status" and "whitelabel".
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.WidgetConfig
import app.chat.api.WidgetConfigData

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object WidgetConfigAdapter: Adapter<WidgetConfigData> {
    val FIELD_NAMES = listOf("widgetConfig")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetConfigData) {
        writer.name("widgetConfig")
        // Null is written as JSON null after the name, so the key appears in the output whether or
        // not a config is set.
        ConfigStatusAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.widgetConfig)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetConfigData {
        var widgetConfig: WidgetConfig? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> widgetConfig = ConfigStatusAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check applies here, which matches the nullable widgetConfig property.
        return WidgetConfigData(
            widgetConfig = widgetConfig
        )
    }
}
