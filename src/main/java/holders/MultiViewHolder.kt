package holders

import android.view.View

/** Binding of a view with three looked-up children; [kind] tells which layout they came from. */
class MultiViewHolder(
    val root: View,
    val first: View,
    val second: View,
    val third: View,
    val kind: Int,
)
