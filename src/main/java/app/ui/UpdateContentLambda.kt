/*
 * Serves three calls chosen by sId and casts its untyped fields differently in each branch. Ids 0
 * and 1 call th.l_2.j and th.l_2.k with the same argument order but different types for layout and
 * source. Other ids call x1_2.b, with block as a function and a different order. Every branch ORs
 * changedFlags with 1 and passes changedFlags2 through.
 */
package app.ui

import i3.p0_2
import t4.k0_2
import app.predictiveback.x1_2

class UpdateContentLambda(private val sId: Int,
                          private val modifier: m4.q_2,
                          private val block: Any?,
                          private val layout: Any?,
                          private val source: Any?,
                          private val behavior: Any?,
                          private val enabled: Boolean,
                          private val effect: Any?,
                          private val style: p0_2,
                          private val onChange: Function<*>,
                          private val changedFlags: Int,
                          private val changedFlags2: Int) : (a4.l_2, Int) -> Unit {
    override fun invoke(composer: a4.l_2, changed: Int) {
        when(sId) {
            // A field of the wrong type for the chosen sId fails here with a ClassCastException
            // when invoke runs, not when the object is constructed. The changed argument is
            // unused.
            0 -> th.l_2.j(modifier, block as IntSize, style, layout as i3.h_2, source as m4.g_2, behavior as e3.k0_2, enabled, effect as c3.h_2, onChange as (Any?) -> Unit, composer, a4.b.B(changedFlags or 1), changedFlags2)
            1 -> th.l_2.k(modifier, block as IntSize, style, layout as i3.f_2, source as m4.h_2, behavior as e3.k0_2, enabled, effect as c3.h_2, onChange as (Any?) -> Unit, composer, a4.b.B(changedFlags or 1), changedFlags2)
            else -> x1_2.b(block as () -> Unit, modifier, enabled, layout as k0_2, source as x3.l_2, behavior as x3.o_2, effect as c3.r_2, style, onChange as i4.c_2, composer, a4.b.B(changedFlags or 1), changedFlags2)
        }
    }
}
