/*
 * Two shared two-argument functions chosen by kind. PAIR_MERGER returns b3.d_2.r(1, ...) with a
 * packed value whose halves are both 1. POST_EXIT_MATCHER is true only when both states equal
 * PostExit.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class TransitionMatchers(arity: Int, val kind: Int) : Lambda<Any>(arity), (Any?, Any?) -> Any {

	companion object {
		@JvmField
		val PAIR_MERGER = TransitionMatchers(2, 0)
		@JvmField
		val POST_EXIT_MATCHER = TransitionMatchers(2, 1)
	}

	override operator fun invoke(arg1: Any?, arg2: Any?): Any {
		when (kind) {
			0 -> {
				val first = (arg1 as j6.l_2).a
				val second = (arg2 as j6.l_2).a
				val l = 1L
				// Packing gives 0x0000000100000001.
				return b3.d_2.r(1, j6.l_2((l and 0xffffffffL) or (l shl 32)))
			}
			else -> {
				val initial = arg1 as a3.p0_2?
				val current = arg2 as a3.p0_2?
				return initial == current && current == a3.p0_2.PostExit
			}
		}
	}
}
