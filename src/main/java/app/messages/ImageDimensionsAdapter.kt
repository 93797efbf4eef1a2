package app.messages

/**
 * Maps integer "width" and "height" fields to an ImageSize and back.
 */
object ImageDimensionsAdapter : ca.a_2<ImageSize> {
    /**
     * Index 0 is width, index 1 is height; keep in step with the branches.
     */
    val RESPONSE_FIELDS = listOf("width", "height")

    /**
     * Field order in the input does not matter; any other field stops reading.
     */
    override fun k(reader: ga.e, customScalarAdapters: ca.l_2): ImageSize {
        var width: Int? = null
        var height: Int? = null

        // Read known fields until the reader reports no further match; both fields are required.
        while (true) {
            when (reader.e0(RESPONSE_FIELDS)) {
                0 -> {
                    width = ca.c_2.b.k(reader, customScalarAdapters)
                }

                1 -> {
                    height = ca.c_2.b.k(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A missing width or height goes to the reader-bound handler with that field's name.
        return ImageSize(
            width = width ?: id.e.e(reader, "width"),
            height = height ?: id.e.e(reader, "height")
        )
    }

    /**
     * Writes width before height, each as an integer.
     */
    override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: ImageSize) {
        writer.k0("width")
        ca.c_2.b.l(writer, customScalarAdapters, value.width)

        writer.k0("height")
        ca.c_2.b.l(writer, customScalarAdapters, value.height)
    }
}
