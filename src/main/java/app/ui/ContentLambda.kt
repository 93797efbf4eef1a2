/*
 * Captures every argument for xc.f_2.c and, when invoked with a composer, forwards them in the
 * stored order.
 */
package app.ui

class ContentLambda(private val modifier: m4.q_2,
                    private val state: IntSize,
                    private val layout: i3.p0_2,
                    private val enabled: Boolean,
                    private val arrangement: e3.k0_2,
                    private val flagged: Boolean,
                    private val insets: c3.h_2,
                    private val scrollState: m4.g_2,
                    private val itemProvider: i3.h_2,
                    private val placement: m4.h_2,
                    private val itemFactory: i3.f_2,
                    private val onLayout: (Any?) -> Unit,
                    private val changedFlags: Int,
                    private val changedFlags2: Int,
                    private val changedFlags3: Int) : (a4.l_2, Int) -> Unit {
    override fun invoke(composer: a4.l_2, changed: Int) {
        // The first flag word is OR'd with 1 before a4.b.B, the second goes through a4.b.B
        // unchanged, and the third is passed raw. The changed argument of invoke is ignored.
        xc.f_2.c(modifier, state, layout, enabled, arrangement, flagged, insets, scrollState, itemProvider, placement, itemFactory, onLayout, composer, a4.b.B(changedFlags or 1), a4.b.B(changedFlags2), changedFlags3)
    }
}
