/*
 * Stores every argument of androidx.compose.animation.a_2.a and calls it again with them when
 * invoked, using the stored flags with the lowest bit set. The numeric second argument is cast but
 * not used.
 */
package app.animation

import b3.t1_2
import kotlin.jvm.internal.Lambda

class TransitionContentLambda(
	val transition: t1_2?,
	val modifier: m4.q_2?,
	val onChange: ((Any?) -> Any?)?,
	val alignment: m4.e?,
	inner: ((Any?) -> Any?)?,
	val composition: i4.c_2?,
	val flags: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {
	val inner: Lambda<*>? = inner as Lambda<*>?

	override fun invoke(arg1: Any?, arg2: Any?): Any {
		val restorer = arg1 as a4.l_2?
		(arg2 as Number).toInt()

		val i = a4.b.B(flags or 1)
		androidx.compose.animation.a_2.a(
			transition,
			modifier,
			onChange,
			alignment,
			inner as ((Any?) -> Any?)?,
			composition,
			restorer,
			i
		)
		return Unit
	}

}
