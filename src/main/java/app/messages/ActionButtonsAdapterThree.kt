package app.messages

import com.google.android.gms.internal.measurement.h5_2

/**
 * Same parsing as the other action button adapters, but builds ButtonVariantTwo with the Alt
 * field-name lists.
 */
object ActionButtonsAdapterThree : ca.a_2<ButtonVariantTwo> {
  val RESPONSE_NAMES = h5_2.w("__typename")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): ButtonVariantTwo {
    val typenames = customScalarAdapters.b
    val scopedTypes = customScalarAdapters.a

    var __typename: String? = null
    var defaultAction: DefaultActionButtonTwo? = null
    var urlAction: OnActionButtonUrlSecond? = null
    var callAction: CallActionButtonTwo? = null

    loop@ while (true) {
      // Reads only __typename and stops at the first field it does not list.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = ca.c_2.a.k(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without a type name no fragment condition can be evaluated.
    if (__typename == null) throw IllegalStateException("__typename was not found")

    // Each fragment whose type condition matches __typename reads its own fields
    if (ig.a_2.q(ig.a_2.E("ActionButtonDefault"), scopedTypes, __typename, typenames)) {
      // Rewinds so this fragment reads from the object start.
      reader.f0()
      var caption: String? = null
      var buttonId: String? = null
      fields@ while (true) {
        when (reader.e0(ButtonIdFieldsAlt.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> buttonId = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // A missing caption or buttonId is reported by name through id.e.e.
      defaultAction = DefaultActionButtonTwo(
        caption ?: id.e.e(reader, "caption"),
        buttonId ?: id.e.e(reader, "buttonId"),
      )
    }

    if (ig.a_2.q(ig.a_2.E("ActionButtonUrl"), scopedTypes, __typename, typenames)) {
      // Rewind again; more than one fragment may match the same type name.
      reader.f0()
      var caption: String? = null
      var url: String? = null
      fields@ while (true) {
        when (reader.e0(CaptionUrlFieldsAlt.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> url = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      urlAction = OnActionButtonUrlSecond(
        caption ?: id.e.e(reader, "caption"),
        url ?: id.e.e(reader, "url"),
      )
    }

    if (ig.a_2.q(ig.a_2.E("ActionButtonCall"), scopedTypes, __typename, typenames)) {
      reader.f0()
      var caption: String? = null
      var phoneNumber: String? = null
      fields@ while (true) {
        when (reader.e0(CaptionPhoneFieldsAlt.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> phoneNumber = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      callAction = CallActionButtonTwo(
        caption ?: id.e.e(reader, "caption"),
        phoneNumber ?: id.e.e(reader, "phoneNumber"),
      )
    }

    return ButtonVariantTwo(__typename, defaultAction, urlAction, callAction)
  }

  /**
   * Present fragments share one flat object, so "caption" may be written repeatedly.
   */
  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: ButtonVariantTwo) {
    writer.k0("__typename")
    ca.c_2.a.l(writer, customScalarAdapters, value.__typename)
    value.defaultAction?.let { value ->
      writer.k0("caption")
      ca.c_2.a.l(writer, customScalarAdapters, value.caption)
      writer.k0("buttonId")
      ca.c_2.a.l(writer, customScalarAdapters, value.buttonId)
    }

    value.urlAction?.let { value ->
      writer.k0("caption")
      ca.c_2.a.l(writer, customScalarAdapters, value.caption)
      writer.k0("url")
      ca.c_2.a.l(writer, customScalarAdapters, value.url)
    }

    value.callAction?.let { value ->
      writer.k0("caption")
      ca.c_2.a.l(writer, customScalarAdapters, value.caption)
      writer.k0("phoneNumber")
      ca.c_2.a.l(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
