/*
 * Turns a JSON object's caption and buttonId strings into OnActionButtonDefault and back; fromJson
 * collects both by name, then insists that neither is absent.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
/**
 * Maps the "caption" and "buttonId" fields to a OnActionButtonDefault and back.
 */
object OnActionButtonDefaultAdapter : Adapter<OnActionButtonDefault> {
    /**
     * Index 0 maps to caption and index 1 to buttonId in the when below, so keep the two in step.
     */
    val RESPONSE_FIELDS = listOf("caption", "buttonId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnActionButtonDefault {
        var caption: String? = null
        var buttonId: String? = null

        // Read known fields until the reader reports no further match; both fields are required.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    // StringAdapter reads the string value; a repeated caption field keeps the
                    // last value.
                    caption = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // Example: {"caption":"OK","buttonId":"b1"} yields OnActionButtonDefault("OK", "b1"); if
        // buttonId is absent, missingField stops the read with an error instead of supplying a
        // default.
        return OnActionButtonDefault(
            caption = caption ?: missingField(reader, "caption"),
            buttonId = buttonId ?: missingField(reader, "buttonId")
        )
    }

    /**
     * Writes just the two pairs, caption first; opening and closing the enclosing object is the
     * caller's job.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnActionButtonDefault) {
        writer.name("caption")
        StringAdapter.toJson(writer, customScalarAdapters, value.caption)

        writer.name("buttonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.buttonId)
    }
}
