package app.messages

import ca.a_2
import ca.c_2
import ca.l_2
import ga.f_2

object CardAdapter : a_2<Element> {
    val RESPONSE_NAMES = listOf<String>("title", "subtitle", "imageUrl", "buttons")

    /**
     * Fields may arrive in any order; the loop stops at the first name that RESPONSE_NAMES does
     * not list.
     */
    override fun k(reader: ga.e, customScalarAdapters: l_2): Element {
      var title: String? = null
      var subtitle: String? = null
      var imageUrl: String? = null
      var buttons: List<ActionButtonsThree>? = null
      while (true) {
        when (reader.e0(RESPONSE_NAMES)) {
          // Only title uses c_2.a, so it alone must be present; subtitle and imageUrl use c_2.f
          // and may be null.
          0 -> title = c_2.a.k(reader, customScalarAdapters)
          1 -> subtitle = c_2.f.k(reader, customScalarAdapters)
          2 -> imageUrl = c_2.f.k(reader, customScalarAdapters)
          3 -> {
            // the buttons array is read element by element with the object adapter
            val buttonAdapter = c_2.b(ActionButtonsAdapterThree, true)
            // The array is opened before its elements are read and closed after them, so the
            // reader stays in step.
            reader.k()
            val list = ArrayList<ActionButtonsThree>()
            while (reader.hasNext()) {
              list.add(buttonAdapter.k(reader, customScalarAdapters))
            }
            reader.i()
            buttons = list
          }
          else -> break
        }
      }
      // A missing title or buttons fails through id.e.e, which is given the field name; the other
      // fields stay null.
      return Element(
        title = title ?: id.e.e(reader, "title"),
        subtitle = subtitle,
        imageUrl = imageUrl,
        buttons = buttons ?: id.e.e(reader, "buttons")
      )
    }

    override fun l(
      writer: f_2,
      customScalarAdapters: l_2,
      value: Element
    ) {
      writer.k0("title")
      c_2.a.l(writer, customScalarAdapters, value.title)
      writer.k0("subtitle")
      c_2.f.l(writer, customScalarAdapters, value.subtitle)
      writer.k0("imageUrl")
      c_2.f.l(writer, customScalarAdapters, value.imageUrl)
      writer.k0("buttons")
      // The writer emits fields in the same fixed order as RESPONSE_NAMES.
      val buttonAdapter = c_2.b(ActionButtonsAdapterThree, true)
      writer.k()
      for (button in value.buttons) {
        buttonAdapter.l(writer, customScalarAdapters, button)
      }
      writer.i()
    }
}
