package app.chat.message

/**
 * Internal metadata model
 *
 * @property extraParams extra params
 * */
internal data class Metadata(
    val extraParams: Map<String, Any>?
) {
    // The remaining fields are always printed as null
    override fun toString(): String {
        // Only extraParams is real data; the other names print as literal null placeholders.
        return "Metadata(firstName=null, lastName=null, name=null, locale=null, timeZone=null, phoneNumber=null, email=null, extraParams=$extraParams)"
    }
}
