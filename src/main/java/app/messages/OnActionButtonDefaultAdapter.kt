package app.messages

/**
 * Maps the "caption" and "buttonId" fields to a DefaultActionButton and back.
 */
object OnActionButtonDefaultAdapter : ca.a_2<DefaultActionButton> {
    /**
     * Order matters: the reader's returned index picks the branch below.
     */
    val RESPONSE_FIELDS = listOf("caption", "buttonId")

    /**
     * Fields may arrive in any order; unlisted fields end the loop.
     */
    override fun k(reader: ga.e, customScalarAdapters: ca.l_2): DefaultActionButton {
        var caption: String? = null
        var buttonId: String? = null

        // Read known fields until the reader reports no further match; both fields are required.
        while (true) {
            when (reader.e0(RESPONSE_FIELDS)) {
                0 -> {
                    caption = ca.c_2.a.k(reader, customScalarAdapters)
                }

                1 -> {
                    buttonId = ca.c_2.a.k(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A field never read stays null, and the reader-bound handler is called with its name
        // instead.
        return DefaultActionButton(
            caption = caption ?: id.e.e(reader, "caption"),
            buttonId = buttonId ?: id.e.e(reader, "buttonId")
        )
    }

    /**
     * Writes caption then buttonId, both as non-null strings.
     */
    override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: DefaultActionButton) {
        writer.k0("caption")
        ca.c_2.a.l(writer, customScalarAdapters, value.caption)

        writer.k0("buttonId")
        ca.c_2.a.l(writer, customScalarAdapters, value.buttonId)
    }
}
