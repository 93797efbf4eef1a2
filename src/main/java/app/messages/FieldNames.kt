/*
 * Keeps one list of response names per object for the adapters' selectName calls. Several objects
 * hold the same names (caption and buttonId appear in four), so an adapter must use its own
 * object, and reordering a list changes the index each of that adapter's branches matches.
 */
package app.messages

// Response names of the GraphQL selections, in the order the adapters' when branches number them.

object ButtonIdFields {
    val fieldNames = listOf("caption", "buttonId")
}

object ButtonIdFieldsAlt {
    val fieldNames = listOf("caption", "buttonId")
}

object ButtonIdOnlyFields {
    val fieldNames = listOf("buttonId")
}

object CallButtonFields {
    val fieldNames = listOf("caption", "phoneNumber")
}

object CaptionButtonFields {
    /**
     * Named _fieldNames, not fieldNames, as in CaptionUrlFieldsB and PhoneButtonFields; code
     * reading it must use this name.
     */
    val _fieldNames = listOf("caption", "buttonId")
}

object CaptionButtonIdFields {
    val fieldNames = listOf("caption", "buttonId")
}

object CaptionPhoneFields {
    val fieldNames = listOf("caption", "phoneNumber")
}

object CaptionPhoneFieldsAlt {
    val fieldNames = listOf("caption", "phoneNumber")
}

object CaptionUrlFields {
    val fieldNames = listOf("caption", "url")
}

object CaptionUrlFieldsAlt {
    val fieldNames = listOf("caption", "url")
}

object CaptionUrlFieldsB {
    val _fieldNames = listOf("caption", "url")
}

object FileFields {
    /**
     * Index 0 is fileId, 1 url, 2 fileType, 3 dimensions.
     */
    val fieldNames = listOf("fileId", "url", "fileType", "dimensions")
}

object LocationFields {
    val fieldNames = listOf("latitude", "longitude")
}

object MessageButtonsFields {
    val fieldNames = listOf("message", "buttons")
}

object MessageButtonsFieldsAlt {
    val fieldNames = listOf("message", "buttons")
}

object MessageCaptionPhoneFields {
    /**
     * Three names: message is index 0, caption 1, phoneNumber 2.
     */
    val fieldNames = listOf("message", "caption", "phoneNumber")
}

object MessageCaptionUrlFields {
    val fieldNames = listOf("message", "caption", "url")
}

object MessageFields {
    val fieldNames = listOf("message")
}

object PhoneButtonFields {
    val _fieldNames = listOf("caption", "phoneNumber")
}

object PlaceholderFields {
    val fieldNames = listOf("placeholder")
}

object RatioElementsFields {
    val fieldNames = listOf("ratio", "elements")
}

object TextVisibilityFields {
    val fieldNames = listOf("text", "visibility")
}

object UrlButtonFields {
    val fieldNames = listOf("caption", "url")
}

object UrlButtonsFields {
    val fieldNames = listOf("url", "buttons")
}

object UrlDimensionsButtonsFields {
    /**
     * Buttons is index 2 here but index 1 in UrlButtonsFields.
     */
    val fieldNames = listOf("url", "dimensions", "buttons")
}

object UrlOnlyFields {
    val fieldNames = listOf("url")
}

object ValueFields {
    val fieldNames = listOf("value")
}
