/*
 * Stores the arguments for th.l_2.l and forwards them when invoked with a composer. The stored
 * changed value is OR'd with 1 and passed through a4.b.B, and the flags given to invoke are not
 * used.
 */
package app.ui

import e3.k0_2
import i3.p0_2

class ItemsContentLambda(private val modifier: m4.q_2,
                         private val size: IntSize,
                         private val layout: p0_2,
                         private val items: i3.f_2,
                         private val measures: m4.h_2,
                         private val constraints: k0_2,
                         private val reverse: Boolean,
                         private val onItem: (Any?) -> Unit,
                         private val changed: Int) : (a4.l_2, Int) -> Unit {
    override fun invoke(composer: a4.l_2, flags: Int) = th.l_2.l(modifier, size, layout, items, measures, constraints, reverse, onItem, composer, a4.b.B(changed or 1))
}
