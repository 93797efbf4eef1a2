package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Mode 0 passes each new scroll state on; mode 1 passes the first visible row's position on each
 * time it changes. [last] keeps what was passed last, so a repeat is not passed again.
 */
class ScrollEdgeListener(
    val recyclerView: RecyclerView,
    val last: Ref.IntRef,
    val callback: (Any?) -> Unit,
    val mode: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (mode == 0) pass(newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast fails unless the list uses a LinearLayoutManager. When no row is visible, -1 is
        // passed.
        if (mode == 1) pass((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    private fun pass(value: Int) {
        // A value equal to last's starting value is not passed until a different one comes first.
        if (value == last.element) return
        last.element = value
        callback(value)
    }
}
