package app.base

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * Tells the fragment whether its root is shown whole each time the root's shown height changes;
 * [shownHeight] keeps the last height, so an unchanged layout tells nothing.
 */
class RootLayoutListener(
    val root: View,
    val shownHeight: Ref.IntRef,
    val fragment: BaseFragment<*, *>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val shown = Rect()
        // A root that is not on screen at all counts as height 0.
        val height = if (root.getGlobalVisibleRect(shown)) shown.height() else 0
        if (height == shownHeight.element) return
        shownHeight.element = height
        // Whole means the shown height equals the root's full height; a height of 0 is never
        // whole.
        fragment.onExpandedChanged(height > 0 && height == root.height)
    }
}
