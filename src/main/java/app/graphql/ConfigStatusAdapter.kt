/*
 * Converts a widget configuration between JSON and WidgetConfig, made of an enum status and a
 * boolean. toJson writes both fields in FIELD_NAMES order. fromJson reads names until one does not
 * match, maps the status string to a WidgetStatus entry, and throws through missingField if either
 * field never appeared. WidgetConfigAdapter reaches it through obj(false).nullable().
 */
package app.graphql

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.chat.api.WidgetConfig
import app.type.WidgetStatus

@Suppress("SpellCheckingInspection", "ConstPropertyName")
object ConfigStatusAdapter: Adapter<WidgetConfig> {
    /**
     * The order matters because selectName returns a position in this list, and fromJson's
     * branches 0 and 1 expect "status" and then "whitelabel".
     */
    val FIELD_NAMES = listOf("status", "whitelabel")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetConfig) {
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("whitelabel")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.whitelabel)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetConfig {
        var status: WidgetStatus? = null
        var whitelabel: Boolean? = null
        // Each pass reads one named value, and any selectName result other than 0 or 1 ends the
        // loop.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // Unrecognised raw values map to UNKNOWN__
                0 -> status = reader.nextString()!!.let { new_value ->
                    WidgetStatus.entries.find {
                        it.rawValue == new_value
                    } ?: WidgetStatus.UNKNOWN__
                }
                1 -> whitelabel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WidgetConfig(
            status = status ?: missingField(reader, "status"),
            whitelabel = whitelabel ?: missingField(reader, "whitelabel")
        )
    }
}
