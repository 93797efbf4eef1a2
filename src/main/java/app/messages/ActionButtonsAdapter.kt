/*
 * Decodes a polymorphic action button object into a Button1 in two stages. A first loop picks out
 * __typename only. Then each of the three button kinds whose type condition matches that typename
 * rewinds the reader and reads its caption and second string field into its own object, and
 * unmatched kinds stay null. toJson writes __typename and then the fields of every fragment object
 * that is set.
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

object ActionButtonsAdapter : Adapter<Button1> {
  /**
   * Only __typename is selected in the first pass, and index 0 of this list is what the first loop
   * assigns to it.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button1 {
    // Both sets are read once per call and passed unchanged to every type-condition check below,
    // together with __typename.
    val typenames = customScalarAdapters.deferredFragmentIdentifiers
    val scopedTypes = customScalarAdapters.falseVariables

    var __typename: String? = null
    var onActionButtonDefault: OnActionButtonDefault? = null
    var onActionButtonUrl: OnActionButtonUrl? = null
    var onActionButtonCall: OnActionButtonCall? = null

    // Keeps reading while selectName returns 0 and stops on any other result, so this pass fills
    // __typename and nothing else.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without a typename no fragment can be matched, so decoding fails here before any fragment
    // pass runs.
    if (__typename == null) throw IllegalStateException("__typename was not found")

    // Each fragment whose type condition matches __typename reads its own fields
    if (possibleTypes("ActionButtonDefault").evaluate(scopedTypes, __typename, typenames, null)) {
      // Rewinding to the start of the object lets this pass find caption and buttonId even when
      // they appeared before __typename.
      reader.rewind()
      var caption: String? = null
      var buttonId: String? = null
      fields@ while (true) {
        // Index 0 fills caption and index 1 fills buttonId, so CaptionButtonIdFields.fieldNames
        // must list them in that order.
        when (reader.selectName(CaptionButtonIdFields.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // A missing caption or buttonId is reported through missingField with the field name instead of
      // producing a partial object.
      onActionButtonDefault = OnActionButtonDefault(
        caption ?: missingField(reader, "caption"),
        buttonId ?: missingField(reader, "buttonId"),
      )
    }

    if (possibleTypes("ActionButtonUrl").evaluate(scopedTypes, __typename, typenames, null)) {
      reader.rewind()
      var caption: String? = null
      var url: String? = null
      fields@ while (true) {
        // UrlButtonFields.fieldNames must have caption at index 0 and url at index 1 for these
        // branches to fill the right variables.
        when (reader.selectName(UrlButtonFields.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // Example: for __typename "ActionButtonUrl" only this branch matches, so the result is
      // Button1("ActionButtonUrl", null, OnActionButtonUrl(caption, url), null).
      onActionButtonUrl = OnActionButtonUrl(
        caption ?: missingField(reader, "caption"),
        url ?: missingField(reader, "url"),
      )
    }

    if (possibleTypes("ActionButtonCall").evaluate(scopedTypes, __typename, typenames, null)) {
      reader.rewind()
      var caption: String? = null
      var phoneNumber: String? = null
      fields@ while (true) {
        when (reader.selectName(CallButtonFields.fieldNames)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonCall = OnActionButtonCall(
        caption ?: missingField(reader, "caption"),
        phoneNumber ?: missingField(reader, "phoneNumber"),
      )
    }

    return Button1(__typename, onActionButtonDefault, onActionButtonUrl, onActionButtonCall)
  }

  /**
   * Writes name and value pairs only and opens no object itself; fragment fields follow __typename
   * in default, url, call order, and null fragments add nothing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button1) {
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
