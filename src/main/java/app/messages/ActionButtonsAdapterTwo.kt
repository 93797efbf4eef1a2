/*
 * Turns a JSON action button object into a Button2. The first loop reads __typename alone, and
 * each fragment whose type condition holds rewinds and rereads the object for its caption and its
 * buttonId, url or phoneNumber. The results are DefaultActionButtonOne, OnActionButtonUrl1 and
 * OnActionButtonCall1 values, and unmatched fragments are left null. toJson reverses this, writing
 * __typename and then the fields of each fragment that is present.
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
 * Same parsing as ActionButtonsAdapter, but builds Button2 from its own fragment classes
 * and field-name lists.
 */
object ActionButtonsAdapterTwo : Adapter<Button2> {
  /**
   * The lone entry sits at index 0, which is the only selectName result the first loop accepts.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button2 {
    val typenames = customScalarAdapters.deferredFragmentIdentifiers
    // Both sets are fetched once and then supplied to each possibleTypes check along with the
    // decoded typename.
    val scopedTypes = customScalarAdapters.falseVariables

    var __typename: String? = null
    var onActionButtonDefault: DefaultActionButtonOne? = null
    var onActionButtonUrl: OnActionButtonUrl1? = null
    var onActionButtonCall: OnActionButtonCall1? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename ends decoding here with IllegalStateException, since no fragment
    // condition can be checked without it.
    if (__typename == null) throw IllegalStateException("__typename was not found")

    // Each fragment whose type condition matches __typename reads its own fields
    if (possibleTypes("ActionButtonDefault").evaluate(scopedTypes, __typename, typenames, null)) {
      // The typename pass has already moved the reader, so rewinding is what lets this loop see
      // caption and buttonId wherever they sit.
      reader.rewind()
      var caption: String? = null
      var buttonId: String? = null
      fields@ while (true) {
        // Index 0 goes to caption and 1 to buttonId, so ButtonIdFields.fieldNames must list them
        // in that order.
        when (reader.selectName(ButtonIdFields.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // Missing required fields are reported by name through missingField.
      onActionButtonDefault = DefaultActionButtonOne(
        caption ?: missingField(reader, "caption"),
        buttonId ?: missingField(reader, "buttonId"),
      )
    }

    if (possibleTypes("ActionButtonUrl").evaluate(scopedTypes, __typename, typenames, null)) {
      reader.rewind()
      var caption: String? = null
      var url: String? = null
      fields@ while (true) {
        // CaptionUrlFields.fieldNames must put caption first and url second to match these
        // branches.
        when (reader.selectName(CaptionUrlFields.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonUrl = OnActionButtonUrl1(
        caption ?: missingField(reader, "caption"),
        url ?: missingField(reader, "url"),
      )
    }

    if (possibleTypes("ActionButtonCall").evaluate(scopedTypes, __typename, typenames, null)) {
      reader.rewind()
      var caption: String? = null
      var phoneNumber: String? = null
      fields@ while (true) {
        // CaptionPhoneFields.fieldNames must put caption first and phoneNumber second to match
        // these branches.
        when (reader.selectName(CaptionPhoneFields.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonCall = OnActionButtonCall1(
        caption ?: missingField(reader, "caption"),
        phoneNumber ?: missingField(reader, "phoneNumber"),
      )
    }

    // Example: __typename "ActionButtonDefault" with caption and buttonId present gives
    // Button2("ActionButtonDefault", DefaultActionButtonOne(caption, buttonId), null, null).
    return Button2(__typename, onActionButtonDefault, onActionButtonUrl, onActionButtonCall)
  }

  /**
   * Writes pairs into an object the writer already has open; fragments that are null are skipped,
   * and the others follow in default, url, call order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onActionButtonDefault?.let { value ->
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("buttonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonId)
    }

    value.onActionButtonUrl?.let { value ->
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    value.onActionButtonCall?.let { value ->
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
