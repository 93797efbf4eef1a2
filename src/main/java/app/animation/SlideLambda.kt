/*
 * Kind 0 tests whether its argument differs from the transition's current value; other kinds
 * ignore the argument and build v1_2 with 0 or 1.
 */
package app.animation

import b3.t1_2
import b3.v1_2
import kotlin.jvm.internal.Lambda

class SlideLambda(val transition: t1_2, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
	override fun invoke(arg1: Any?): Any {
		return when (kind) {
			0 -> {
				arg1 != transition.d.value
			}

			1 -> {
				v1_2(transition, 0)
			}
			else -> {
				v1_2(transition, 1)
			}
		}
	}
}
