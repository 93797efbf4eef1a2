package app.messages

import com.google.android.gms.internal.measurement.h5_2

/**
 * Same parsing as ActionButtonsAdapter, but builds ButtonVariantOne from its own fragment classes
 * and field-name lists.
 */
object ActionButtonsAdapterTwo : ca.a_2<ButtonVariantOne> {
  val RESPONSE_NAMES = h5_2.w("__typename")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): ButtonVariantOne {
    val typenames = customScalarAdapters.b
    val scopedTypes = customScalarAdapters.a

    var __typename: String? = null
    var defaultAction: DefaultActionButtonOne? = null
    var urlAction: OnActionButtonUrlFirst? = null
    var callAction: OnActionButtonCallPhone? = null

    loop@ while (true) {
      // Only __typename is read here; the loop ends at the first field it does not list.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = ca.c_2.a.k(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Fragment matching needs the type name, so its absence is fatal.
    if (__typename == null) throw IllegalStateException("__typename was not found")

    // Each fragment whose type condition matches __typename reads its own fields
    if (ig.a_2.q(ig.a_2.E("ActionButtonDefault"), scopedTypes, __typename, typenames)) {
      // Rewinds so this fragment scans the object from its start.
      reader.f0()
      var caption: String? = null
      var buttonId: String? = null
      fields@ while (true) {
        when (reader.e0(ButtonIdFields.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> buttonId = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      // Missing required fields are reported by name through id.e.e.
      defaultAction = DefaultActionButtonOne(
        caption ?: id.e.e(reader, "caption"),
        buttonId ?: id.e.e(reader, "buttonId"),
      )
    }

    if (ig.a_2.q(ig.a_2.E("ActionButtonUrl"), scopedTypes, __typename, typenames)) {
      // Rewind again; the checks do not exclude each other, so several fragments may be filled.
      reader.f0()
      var caption: String? = null
      var url: String? = null
      fields@ while (true) {
        when (reader.e0(CaptionUrlFields.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> url = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      urlAction = OnActionButtonUrlFirst(
        caption ?: id.e.e(reader, "caption"),
        url ?: id.e.e(reader, "url"),
      )
    }

    if (ig.a_2.q(ig.a_2.E("ActionButtonCall"), scopedTypes, __typename, typenames)) {
      reader.f0()
      var caption: String? = null
      var phoneNumber: String? = null
      fields@ while (true) {
        when (reader.e0(CaptionPhoneFields.fieldNames)) {
          0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
          1 -> phoneNumber = ca.c_2.a.k(reader, customScalarAdapters)
          else -> break@fields
        }
      }
      callAction = OnActionButtonCallPhone(
        caption ?: id.e.e(reader, "caption"),
        phoneNumber ?: id.e.e(reader, "phoneNumber"),
      )
    }

    return ButtonVariantOne(__typename, defaultAction, urlAction, callAction)
  }

  /**
   * All present fragments write into one flat object, so a shared "caption" key may be written
   * more than once.
   */
  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: ButtonVariantOne) {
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
