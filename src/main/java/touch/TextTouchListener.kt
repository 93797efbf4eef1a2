package touch

import android.view.MotionEvent
import android.view.View

/** Runs [onActionUpInside] when a touch on [view] is released inside it; no event is consumed. */
class TextTouchListener(private val view: View, private val onActionUpInside: () -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Edges count as inside: x runs from 0 to width inclusive, in the view's own coordinates.
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= 0f && event.x <= view.width && event.y >= 0f && event.y <= view.height
        ) {
            onActionUpInside()
        }
        // Returning false lets the view's own click and text handling run as well.
        return false
    }
}
