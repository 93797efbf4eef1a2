/*
 * Keeps the message list in step with the chat input's height: on each layout change after the
 * first, it scrolls the recycler view by the height difference.
 */
package app.chat

import android.util.Log
import android.view.View
import kotlin.jvm.internal.Ref

internal class LayoutChangeScrollListener(
    val fragment: ChatFragment,
    val skipNext: Ref.BooleanRef
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        try {
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            // The first call is consumed here even when the height is unchanged.
            if (skipNext.element) {
                skipNext.element = false
                return
            }
            if (newHeight == oldHeight) {
                return
            }
            // Scroll the message list by the amount the input grew or shrank
            val delta = newHeight - oldHeight
            val recycler = fragment.binding?.recyclerView
            if (delta > 0) {
                recycler?.scrollBy(0, delta)
            } else {
                if (recycler == null) {
                    return
                }
                if (recycler.canScrollVertically(1)) {
                    recycler.scrollBy(0, delta)
                }
            }
        } catch (e: Throwable) {
            Log.e("ChatKit", e.message, e)
        }
    }
}
