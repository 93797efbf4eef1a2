/*
 * Reads a Button3 from one JSON object in two stages: a loop that picks out only __typename, then
 * one rewound pass per button kind whose type condition matches. Each pass fills a
 * DefaultActionButtonTwo, OnActionButtonUrl2 or OnActionButtonCall2, and the kinds that do not
 * match stay null. toJson writes __typename followed by the caption and second field of each
 * fragment object that is non-null.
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
 * Same parsing as the other action button adapters, but builds Button3 with the Alt
 * field-name lists.
 */
object ActionButtonsAdapterThree : Adapter<Button3> {
  /**
   * The first loop assigns index 0 of this single-entry list to __typename and ends on any other
   * result.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button3 {
    // Both sets are read once per call and shared by all three type checks below.
    val typenames = customScalarAdapters.deferredFragmentIdentifiers
    val scopedTypes = customScalarAdapters.falseVariables

    var __typename: String? = null
    var onActionButtonDefault: DefaultActionButtonTwo? = null
    var onActionButtonUrl: OnActionButtonUrl2? = null
    var onActionButtonCall: OnActionButtonCall2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Decoding stops with IllegalStateException when no __typename was selected, because every
    // branch below tests against it.
    if (__typename == null) throw IllegalStateException("__typename was not found")

    // Each fragment whose type condition matches __typename reads its own fields
    if (possibleTypes("ActionButtonDefault").evaluate(scopedTypes, __typename, typenames, null)) {
      // Each matching branch rewinds to the start of the object so that its own field loop scans
      // every key again.
      reader.rewind()
      var caption: String? = null
      var buttonId: String? = null
      fields@ while (true) {
        // Indices 0 and 1 stand for caption and buttonId, so ButtonIdFieldsAlt.fieldNames must
        // keep that order.
        when (reader.selectName(ButtonIdFieldsAlt.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // A missing caption or buttonId is reported by name through missingField.
      onActionButtonDefault = DefaultActionButtonTwo(
        caption ?: missingField(reader, "caption"),
        buttonId ?: missingField(reader, "buttonId"),
      )
    }

    if (possibleTypes("ActionButtonUrl").evaluate(scopedTypes, __typename, typenames, null)) {
      reader.rewind()
      var caption: String? = null
      var url: String? = null
      fields@ while (true) {
        // CaptionUrlFieldsAlt.fieldNames must hold caption at index 0 and url at index 1.
        when (reader.selectName(CaptionUrlFieldsAlt.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonUrl = OnActionButtonUrl2(
        caption ?: missingField(reader, "caption"),
        url ?: missingField(reader, "url"),
      )
    }

    if (possibleTypes("ActionButtonCall").evaluate(scopedTypes, __typename, typenames, null)) {
      reader.rewind()
      var caption: String? = null
      var phoneNumber: String? = null
      fields@ while (true) {
        // CaptionPhoneFieldsAlt.fieldNames must hold caption at index 0 and phoneNumber at index
        // 1.
        when (reader.selectName(CaptionPhoneFieldsAlt.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonCall = OnActionButtonCall2(
        caption ?: missingField(reader, "caption"),
        phoneNumber ?: missingField(reader, "phoneNumber"),
      )
    }

    // Example: __typename "ActionButtonCall" with caption and phoneNumber present gives
    // Button3("ActionButtonCall", null, null, OnActionButtonCall2(caption, phoneNumber)).
    return Button3(__typename, onActionButtonDefault, onActionButtonUrl, onActionButtonCall)
  }

  /**
   * Emits name and value pairs into the writer's current object without opening one; a null
   * fragment contributes no fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button3) {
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
