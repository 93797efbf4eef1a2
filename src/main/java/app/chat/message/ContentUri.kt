/*
 * Wraps a content URI string in a distinct value type.
 */
package app.chat.message

data class ContentUri(val stringValue: String)
