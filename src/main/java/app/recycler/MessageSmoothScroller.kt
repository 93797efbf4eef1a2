/*
 * A smooth scroller whose target is fixed when it is built.
 */
package app.recycler

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls smoothly to [target]; [millisPerInch], when given, sets the speed. */
class MessageSmoothScroller(context: Context, target: Int, val millisPerInch: Int?) : LinearSmoothScroller(context) {
    init {
        // Set before the scroller is started, so it knows which position to reach.
        targetPosition = target
    }

    /**
     * Gives milliseconds per pixel: 100 ms per inch at 400 dpi gives 0.25. A null millisPerInch
     * keeps the default speed.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        millisPerInch?.let { it.toFloat() / displayMetrics.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)
}
