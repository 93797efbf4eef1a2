/*
 * Maps MotionEvent action codes 0 (down), 1 (up), 2 (move) and 3 (cancel) to pressed or released
 * calls, and state records that a release was already sent by moving outside.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

// Reports the pressed state; moving out of the view's bounds counts as a release.
class PressedStateTouchListener(
    val state: Ref.BooleanRef,
    val listener: (Boolean) -> Unit,
    val view: View
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            0 -> {
                state.element = false
                listener.invoke(true)
                return false
            }
            else -> {
                if (event.action == 2) {
                    // Edges at zero count as outside, while x equal to the width or y equal to the
                    // height still counts as inside.
                    val isOutside = event.y <= 0.0f || event.y > view.measuredHeight ||
                            event.x <= 0.0f || event.x > view.measuredWidth
                    if (!isOutside || state.element) {
                        return false
                    } else {
                        listener.invoke(false)
                        state.element = true
                        return false
                    }
                } else if (event.action != 1 && event.action != 3) {
                    return false
                }
                // Up sends a release only when a move has not already sent one, cancel always
                // sends one, and every path returns false, so the event is never consumed.
                if (event.action == 3 || !state.element) {
                    listener.invoke(false)
                }
                return false
            }
        }
    }
}
