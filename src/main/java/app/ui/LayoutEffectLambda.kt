/*
 * Holds two behaviours selected by sId, with source, items and sink reinterpreted by each. Branch
 * 0 sets flag a of a j5.s0_2 to true while a3.d_2, built from items, sink and t, runs on it,
 * resets the flag, then reads source's value. Other ids treat the argument as an l5.j0_2 and call
 * block.d with items and sink when source returns true.
 */
package app.ui

import app.tasks.e1_2
import q3.v1_2

class LayoutEffectLambda(private val sId: Int, private val t: Boolean, private val source: Any?, private val items: Any?, private val sink: Any?) : (Any?) -> Unit {
    override fun invoke(point: Any?) {
        when(sId) {
            0 -> point.let {
                it as j5.s0_2
                val previousFocusedRect = items as ArrayList<Int?>
                val extraPadding = sink as List<*>
                val hasVerticalLayout = t
                val childRect = a3.d_2(previousFocusedRect, extraPadding, hasVerticalLayout)
                // The flag is set back right after childRect runs, not in a finally block, so an
                // exception would leave it true.
                it.a = true
                childRect.invoke(it)
                it.a = false
                (source as e1_2<*>).getValue()
            }
            else -> point.let {
                p0 ->
                val drawScope = p0 as l5.j0_2
                drawScope.a()
                val block = drawScope.C
                // source must be a () -> Any? that returns a Boolean here; any other result fails
                // the cast.
                if ((source as () -> Any?).invoke() as Boolean) {
                    if (t) {
                        val pivot = block.k0()
                        val drawContext = block.P
                        // The value from F() is kept before w().d() so the finally block can undo
                        // both steps.
                        val saved = drawContext.F().also { drawContext.w().d() }
                        try {
                            val v = 1.0f
                            (drawContext.P as v1_2).q(-1.0f, v, pivot)
                            block.d(items as t4.f_2, sink as t4.l_2)
                        } finally {
                            // Restoring in finally leaves drawContext as it was even when block.d
                            // throws.
                            drawContext.w().r()
                            drawContext.X(saved)
                        }
                    } else {
                        block.d(items as t4.f_2, sink as t4.l_2)
                    }
                }
            }
        }
    }
}
