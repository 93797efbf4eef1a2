package app.util

import app.chat.ChatFragment
import kotlin.jvm.internal.Ref

/**
 * Scrolls the chat to its newest message when one is added: at once the first time ([first]
 * still set), smoothly after that.
 */
internal class FlagCallback(val kind: Int, val first: Ref.BooleanRef, val fragment: ChatFragment) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        if (first.element) {
            // Cleared before scrolling, so every later call takes the smooth branch.
            first.element = false
            // Jumps without animation on the first call; size - 1 is the newest row.
            fragment.binding?.recyclerView?.scrollToPosition(fragment.chatAdapter.currentList.size - 1)
        } else {
            fragment.startSmoothScrollToFirstMessage(null)
        }
    }
}
