/*
 * Scroll listener that reads positions from the held recyclerView's LinearLayoutManager and calls
 * callback only when the position differs from the one kept in lastPosition across calls.
 */
package app.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import recycler.ItemLayoutManager
import recycler.ScrollListener

// Type 0 reports the first visible item, any other type the last completely visible one.
class VisibleItemListener(
    val recyclerView: RecyclerView,
    val lastPosition: Ref.ObjectRef<Int?>,
    val callback: (Int) -> Unit,
    val type: Int
) : ScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int) {
        when (type) {
            0 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Scans children upward from index 0 and accepts a partially visible child.
                val child = layoutManager.findOneVisibleChild(0, layoutManager.childCount, false, true)
                val position = if (child == null) -1 else ItemLayoutManager.getPosition(child)
                // -1 (nothing found) is stored but never reported, so after a gap the same
                // position is reported again: positions 3, -1, 3 call back with 3, nothing, 3.
                if (lastPosition.element == null || lastPosition.element != position) {
                    lastPosition.element = position
                    position.takeIf { it > -1 }?.let { callback.invoke(it) }
                }
            }
            else -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Scans from the last child down to index 0 (the end bound -1 is exclusive) and
                // requires complete visibility.
                val child = layoutManager.findOneVisibleChild(layoutManager.childCount - 1, -1, true, false)
                val position = if (child == null) -1 else ItemLayoutManager.getPosition(child)
                if (lastPosition.element == null || lastPosition.element != position) {
                    lastPosition.element = position
                    position.takeIf { it > -1 }?.let { callback.invoke(it) }
                }
            }
        }
    }
}
