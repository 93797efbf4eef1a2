package app.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls back when rows are inserted at the end of the list, where the newest message sits; the
 * callback gets the inserted rows' first position.
 */
class FirstItemInsertedObserver(
    val adapter: RecyclerView.Adapter<*>,
    val onInserted: (Any?) -> Unit,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // With 10 rows and 2 inserted at 8, 8 + 2 == 10 calls onInserted(8). Inserts above the end
        // are ignored.
        if (positionStart + itemCount == adapter.itemCount) onInserted(positionStart)
    }
}
