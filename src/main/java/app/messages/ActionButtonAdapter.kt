package app.messages

import ca.a_2
import ca.l_2
import com.google.android.gms.internal.measurement.h5_2
import ga.e
import ga.f_2

object ActionButtonAdapter : a_2<ButtonVariantThree> {
    override fun k(
        reader: e,
        customScalarAdapters: l_2
    ): ButtonVariantThree {
        var _typename: String? = null
        // The typename is the only field read before the variant blocks; reading stops at the
        // first name outside RESPONSE_NAMES, and a missing typename fails the whole button.
        while (reader.e0(RESPONSE_NAMES) == 0) {
            _typename = ca.c_2.a.k(reader, customScalarAdapters)
        }
        if (_typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var defaultAction: DefaultActionButtonThree? = null
        var urlAction: UrlActionButtonThree? = null
        var callAction: CallActionButtonThree? = null
        // Each variant is read again from the start when the typename matches its type condition
        if (ig.a_2.q(ig.a_2.E("ActionButtonDefault"), customScalarAdapters.a, _typename, customScalarAdapters.b)) {
            // Rewinds the reader so this variant's loop sees the object's fields from the
            // beginning, not where the previous block stopped.
            reader.f0()
            var caption: String? = null
            var buttonId: String? = null
            while (true) {
                when (reader.e0(CaptionButtonFields._fieldNames)) {
                    0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
                    1 -> buttonId = ca.c_2.a.k(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing required field raises through id.e.e instead of building a button with
            // empty text.
            defaultAction = DefaultActionButtonThree(
                caption = caption ?: id.e.e(reader, "caption"),
                buttonId = buttonId ?: id.e.e(reader, "buttonId")
            )
        }
        // Type checks are independent, so a typename matching more than one condition fills more
        // than one variant.
        if (ig.a_2.q(ig.a_2.E("ActionButtonUrl"), customScalarAdapters.a, _typename, customScalarAdapters.b)) {
            reader.f0()
            var caption: String? = null
            var url: String? = null
            while (true) {
                when (reader.e0(CaptionUrlFieldsB._fieldNames)) {
                    0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
                    1 -> url = ca.c_2.a.k(reader, customScalarAdapters)
                    else -> break
                }
            }
            urlAction = UrlActionButtonThree(
                caption = caption ?: id.e.e(reader, "caption"),
                url = url ?: id.e.e(reader, "url")
            )
        }
        if (ig.a_2.q(ig.a_2.E("ActionButtonCall"), customScalarAdapters.a, _typename, customScalarAdapters.b)) {
            reader.f0()
            var caption: String? = null
            var phoneNumber: String? = null
            while (true) {
                when (reader.e0(PhoneButtonFields._fieldNames)) {
                    0 -> caption = ca.c_2.a.k(reader, customScalarAdapters)
                    1 -> phoneNumber = ca.c_2.a.k(reader, customScalarAdapters)
                    else -> break
                }
            }
            callAction = CallActionButtonThree(
                caption = caption ?: id.e.e(reader, "caption"),
                phoneNumber = phoneNumber ?: id.e.e(reader, "phoneNumber")
            )
        }
        // Variants whose condition did not match stay null; the mapper relies on at most one being
        // set.
        return ButtonVariantThree(
            __typename = _typename,
            defaultAction = defaultAction,
            urlAction = urlAction,
            callAction = callAction
        )
    }

    override fun l(
        writer: f_2,
        customScalarAdapters: l_2,
        value: ButtonVariantThree
    ) {
        // The writer emits a flat object: every non-null variant writes its own "caption" key, so
        // two set variants would write that key twice.
        writer.k0("__typename")
        ca.c_2.a.l(writer, customScalarAdapters, value.__typename)
        if (value.defaultAction != null) {
            writer.k0("caption")
            ca.c_2.a.l(writer, customScalarAdapters, value.defaultAction.caption)
            writer.k0("buttonId")
            ca.c_2.a.l(writer, customScalarAdapters, value.defaultAction.buttonId)
        }
        if (value.urlAction != null) {
            writer.k0("caption")
            ca.c_2.a.l(writer, customScalarAdapters, value.urlAction.caption)
            writer.k0("url")
            ca.c_2.a.l(writer, customScalarAdapters, value.urlAction.url)
        }
        if (value.callAction != null) {
            writer.k0("caption")
            ca.c_2.a.l(writer, customScalarAdapters, value.callAction.caption)
            writer.k0("phoneNumber")
            ca.c_2.a.l(writer, customScalarAdapters, value.callAction.phoneNumber)
        }
    }

    val RESPONSE_NAMES: List<String> = h5_2.w("__typename")
}
