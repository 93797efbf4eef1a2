package app.recycler

import androidx.recyclerview.widget.RecyclerView

/** Runs onScrolledByUser when the user drags the list. */
class RecyclerScrollListener(
    val recyclerView: RecyclerView,
    val onScrolledByUser: () -> Any?,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a drag counts; flings and programmatic smooth scrolls report SETTLING, not
        // DRAGGING.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onScrolledByUser()
    }
}
