/*
 * Pairs a button id with its caption; toString prints ChatItemQuickButton as prefix.
 */
package chat.model

data class QuickButton(val id: String, val caption: String) {
    override fun toString() = "ChatItemQuickButton(id=$id, caption=$caption)"
}
