/*
 * Measures the given view with the two stored measure specs and returns only its measured height.
 */
package app.chat.ui

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewMeasureLambda(val widthMeasureSpec: Int, val heightMeasureSpec: Int) : Lambda<Int>(1), (View) -> Int {
    override fun invoke(view: View): Int {
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }
}
