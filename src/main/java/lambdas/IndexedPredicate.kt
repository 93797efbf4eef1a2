/*
 * Reads the current Interval from the shared ref on each call, so later changes to the ref are
 * seen, and asks node about the fixed direction.
 */
package lambdas

import layout.ContentScope
import kotlin.jvm.internal.Ref

class IndexedPredicate(
    @JvmField val node: BoundsNode,
    @JvmField val interval: Ref.ObjectRef<Any?>,
    @JvmField val direction: Int
) : ContentScope {
    override fun hasMoreContent(): Boolean {
        val current = interval.element as Interval
        val direction = this.direction
        return node.hasMoreContent(current, direction)
    }
}
