package viewbinding

import android.view.View

/** Binding of a view with one looked-up child; [kind] tells which layout it came from. */
class ViewBindingHolder(
    val kind: Int,
    val root: View,
    val child: View,
)
