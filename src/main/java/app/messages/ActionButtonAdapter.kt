/*
 * Reads and writes Button4, an action button whose kind is given by __typename, through Apollo's
 * JSON adapter interface. fromJson first reads __typename. Then, for each of the default, URL and
 * call type conditions the typename satisfies, it rewinds the reader and reads that variant's two
 * fields, leaving the other variants null. toJson writes the typename and then the fields of each
 * non-null variant into the same object.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The adapter has no state besides RESPONSE_NAMES, so its single object instance serves every
 * call.
 */
object ActionButtonAdapter : Adapter<Button4> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Button4 {
        var _typename: String? = null
        // selectName returns 0 for the __typename key, and any other result ends the loop; if the
        // key is never read, _typename stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without a typename no variant can be chosen, so reading stops here with an exception.
        if (_typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // A variant left null means its type condition did not match the typename.
        var onActionButtonDefault: DefaultActionButtonThree? = null
        var onActionButtonUrl: OnActionButtonUrl3? = null
        var onActionButtonCall: OnActionButtonCall3? = null
        // Each variant is read again from the start when the typename matches its type condition
        if (possibleTypes("ActionButtonDefault").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The typename pass has already consumed the object, so the reader must go back to its
            // start; the reader given to fromJson therefore has to support rewind.
            reader.rewind()
            var caption: String? = null
            var buttonId: String? = null
            while (true) {
                // Indices 0 and 1 are taken as caption and buttonId, so this depends on the order
                // of CaptionButtonFields._fieldNames; any other result ends the loop.
                when (reader.selectName(CaptionButtonFields._fieldNames)) {
                    0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing required field raises through missingField instead of building a button with
            // empty text.
            onActionButtonDefault = DefaultActionButtonThree(
                caption = caption ?: missingField(reader, "caption"),
                buttonId = buttonId ?: missingField(reader, "buttonId")
            )
        }
        if (possibleTypes("ActionButtonUrl").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            var caption: String? = null
            var url: String? = null
            while (true) {
                // Index 0 is taken as caption and index 1 as url, following the order of
                // CaptionUrlFieldsB._fieldNames.
                when (reader.selectName(CaptionUrlFieldsB._fieldNames)) {
                    0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            onActionButtonUrl = OnActionButtonUrl3(
                caption = caption ?: missingField(reader, "caption"),
                url = url ?: missingField(reader, "url")
            )
        }
        if (possibleTypes("ActionButtonCall").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            var caption: String? = null
            var phoneNumber: String? = null
            while (true) {
                // Index 0 is taken as caption and index 1 as phoneNumber, following the order of
                // PhoneButtonFields._fieldNames.
                when (reader.selectName(PhoneButtonFields._fieldNames)) {
                    0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            onActionButtonCall = OnActionButtonCall3(
                caption = caption ?: missingField(reader, "caption"),
                phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber")
            )
        }
        return Button4(
            __typename = _typename,
            onActionButtonDefault = onActionButtonDefault,
            onActionButtonUrl = onActionButtonUrl,
            onActionButtonCall = onActionButtonCall
        )
    }

    /**
     * Writes only field names and values, with no object braces, so the caller must open and close
     * the enclosing object. A variant's fields are written only when that variant is non-null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Button4
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onActionButtonDefault != null) {
            writer.name("caption")
            StringAdapter.toJson(writer, customScalarAdapters, value.onActionButtonDefault.caption)
            writer.name("buttonId")
            StringAdapter.toJson(writer, customScalarAdapters, value.onActionButtonDefault.buttonId)
        }
        if (value.onActionButtonUrl != null) {
            writer.name("caption")
            StringAdapter.toJson(writer, customScalarAdapters, value.onActionButtonUrl.caption)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.onActionButtonUrl.url)
        }
        if (value.onActionButtonCall != null) {
            writer.name("caption")
            StringAdapter.toJson(writer, customScalarAdapters, value.onActionButtonCall.caption)
            writer.name("phoneNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.onActionButtonCall.phoneNumber)
        }
    }

    /**
     * This is the field list for the first pass, which looks only for the type name.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
