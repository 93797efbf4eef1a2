package app.messages

import com.google.android.gms.internal.measurement.h5_2

/**
 * Reads and writes a Button whose fragment fields depend on __typename; every matching fragment is
 * filled, the rest stay null.
 */
object ActionButtonsAdapter : ca.a_2<Button> {
  val RESPONSE_NAMES = h5_2.w("__typename")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): Button {
    val typenames = customScalarAdapters.b
    val scopedTypes = customScalarAdapters.a

    var __typename: String? = null
    var onActionButtonDefault: OnActionButtonDefault? = null
    var onActionButtonUrl: UrlActionButtonOne? = null
    var onActionButtonCall: CallActionButtonOne? = null

    loop@ while (true) {
      // The outer loop consumes only __typename and stops at the first field it does not list,
      // leaving the rest for the fragments.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = ca.c_2.a.k(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without __typename no type condition can be tested, so parsing cannot go on.
    if (__typename == null) throw IllegalStateException("__typename was not found")

    // Each fragment whose type condition matches __typename reads its own fields
    if (ig.a_2.q(ig.a_2.E("ActionButtonDefault"), scopedTypes, __typename, typenames)) {
      // Rewinds the reader so this fragment can scan the same object from the start; without it
      // fields already passed would be missed.
      reader.f0()
      var caption: String? = null
      var buttonId: String? = null
      fields@ while (true) {
        when (reader.e0(CaptionButtonIdFields.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> buttonId = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // A missing caption or buttonId is reported through id.e.e with the field name instead of
      // producing a partial object.
      onActionButtonDefault = OnActionButtonDefault(
        caption ?: id.e.e(reader, "caption"),
        buttonId ?: id.e.e(reader, "buttonId"),
      )
    }

    if (ig.a_2.q(ig.a_2.E("ActionButtonUrl"), scopedTypes, __typename, typenames)) {
      // Same rewind as above; each fragment check is independent, so more than one can match.
      reader.f0()
      var caption: String? = null
      var url: String? = null
      fields@ while (true) {
        when (reader.e0(UrlButtonFields.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> url = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonUrl = UrlActionButtonOne(
        caption ?: id.e.e(reader, "caption"),
        url ?: id.e.e(reader, "url"),
      )
    }

    if (ig.a_2.q(ig.a_2.E("ActionButtonCall"), scopedTypes, __typename, typenames)) {
      reader.f0()
      var caption: String? = null
      var phoneNumber: String? = null
      fields@ while (true) {
        when (reader.e0(CallButtonFields.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> phoneNumber = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      onActionButtonCall = CallActionButtonOne(
        caption ?: id.e.e(reader, "caption"),
        phoneNumber ?: id.e.e(reader, "phoneNumber"),
      )
    }

    return Button(__typename, onActionButtonDefault, onActionButtonUrl, onActionButtonCall)
  }

  /**
   * Fragments are flattened into the same object, so two present fragments both write "caption"
   * under one key.
   */
  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: Button) {
    writer.k0("__typename")
    ca.c_2.a.l(writer, customScalarAdapters, value.__typename)
    value.onActionButtonDefault?.let { value ->
      writer.k0("caption")
      ca.c_2.a.l(writer, customScalarAdapters, value.caption)
      writer.k0("buttonId")
      ca.c_2.a.l(writer, customScalarAdapters, value.buttonId)
    }

    value.onActionButtonUrl?.let { value ->
      writer.k0("caption")
      ca.c_2.a.l(writer, customScalarAdapters, value.caption)
      writer.k0("url")
      ca.c_2.a.l(writer, customScalarAdapters, value.url)
    }

    value.onActionButtonCall?.let { value ->
      writer.k0("caption")
      ca.c_2.a.l(writer, customScalarAdapters, value.caption)
      writer.k0("phoneNumber")
      ca.c_2.a.l(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
