/*
 * Holds one of two two-argument callbacks, and the constructor used decides which one through
 * kind. The kind 0 constructor stores the parts needed to draw one animated content item. When
 * invoked, it builds or reuses several cached values through the composer and passes them, with
 * the current-state flag, to androidx.compose.animation.b.a. The kind 1 constructor stores the
 * arguments of androidx.compose.animation.b.b, and invoking it calls that entry point again with
 * them. The fields are typed Any? because the two constructors store values of different types in
 * the same fields.
 */
package app.animation

import b3.t1_2
import kotlin.jvm.internal.Lambda

class AnimatedContentLambda : Lambda<Any>, (Any?, Any?) -> Any {
	/**
	 * Set only by the constructors: 0 for the seven-value form, 1 for the flags form; invoke
	 * branches on it.
	 */
	val kind: Int
	val composition: Any?
	val content: Any?
	val transition: Any?
	val targetState: Any?
	val key: Any?
	val onChanged: i4.c_2?

	constructor(
		composition: b3.k0_2?,
		content: m4.q_2?,
		transition: a3.a1_2?,
		targetState: a3.b1_2?,
		key: String?,
		onChanged: i4.c_2?,
		flags: Int
	) : super(2) {
		// The flags argument is not stored, and kind 1 always passes a4.b.B(200065) instead.
		kind = 1
		this.composition = composition
		this.content = content
		this.transition = transition
		this.targetState = targetState
		this.key = key
		this.onChanged = onChanged
	}

	constructor(
		composition: t1_2?,
		content: Any?,
		transition: ((Any?) -> Any?)?,
		targetState: a3.v?,
		key: k4.r_2?,
		onChanged: i4.c_2?
	) : super(2) {
		// In this form composition must be a t1_2 and transition a one-argument function, because
		// invoke casts them without checks.
		kind = 0
		this.composition = composition
		this.content = content
		this.transition = transition
		this.targetState = targetState
		this.key = key
		this.onChanged = onChanged
	}

	override fun invoke(arg1: Any?, arg2: Any?): Any {
		when (kind) {
			0 -> {
				val restorer = arg1 as a4.l_2?
				val changed = (arg2 as Number).toInt()
				val spec = transition as (Any?) -> Any?
				val scope = targetState as a3.v?
				val state = composition as t1_2
				// The low two bits of the change mask set both arguments to O: changed=2 gives
				// z=false and i=0, and changed=3 gives z=true and i=1.
				val z = (changed and 3) != 2
				val i = changed and 1
				val composer = restorer as a4.r_2
				if (composer.O(i, z)) {
					var transform = composer.L()
					val empty = a4.k_2.a
					// The slot value is computed once, when it still equals the sentinel, and is
					// reused on later calls.
					if (transform === empty) {
						transform = spec.invoke(scope) as a3.l0_2
						composer.i0(transform)
					}
					val contentTransform = transform as a3.l0_2
					val segment = state.f()
					val current = state.d
					val initial = segment.c()
					val stateForContent = content
					// The flag passed to h records whether this content is the segment's initial
					// value, so it can force the exit value below to be computed again.
					val initialChanged = composer.h(initial == stateForContent)
					var exit = composer.L()
					if (initialChanged || exit === empty) {
						// If the segment's c() equals this content, the constant a3.b1_2.b is
						// used; otherwise b is taken from a new transform built from scope.
						exit = if (state.f().c() == stateForContent) a3.b1_2.b else (spec.invoke(scope) as a3.l0_2).b
						composer.i0(exit)
					}
					val exitTransition = exit as a3.b1_2
					var holder = composer.L()
					if (holder === empty) {
						holder = a3.r_2(stateForContent == current.value)
						composer.i0(holder)
					}
					val visibility = holder as a3.r_2
					val enter = contentTransform.a
					val transformChanged = composer.i(contentTransform)
					var measure = composer.L()
					if (transformChanged || measure === empty) {
						measure = a3.e(0, contentTransform)
						composer.i0(measure)
					}
					val layout = androidx.compose.ui.layout.a_2.a(m4.n.C, measure as Function3<Any?, Any?, Any?, Any?>)
					val isTarget = stateForContent == current.value
					// isTarget is true only while this content equals the transition's current
					// value.
					visibility.C.value = isTarget
					val modifier = layout.d(visibility)
					val contentChanged = composer.i(stateForContent)
					var visible = composer.L()
					if (contentChanged || visible === empty) {
						visible = a3.f_2(0, stateForContent)
						composer.i0(visible)
					}
					val visibleCheck = visible as (Any?) -> Any?
					val exitChanged = composer.g(exitTransition)
					var exitFactory = composer.L()
					if (exitChanged || exitFactory === empty) {
						exitFactory = a3.g_2(0, exitTransition)
						composer.i0(exitFactory)
					}
					androidx.compose.animation.b.a(
						state,
						visibleCheck,
						modifier,
						enter,
						exitTransition,
						exitFactory as (Any?, Any?) -> Any?,
						i4.d_2.d(-616195562, a3.j_2(key as k4.r_2?, stateForContent, scope, onChanged, 0), composer),
						composer,
						12582912
					)
				} else {
					// Taken when O returns false, so no values are built or stored on this call.
					composer.R()
				}
				return Unit
			}
			else -> {
				// arg2 is still cast to Number, so a non-numeric argument throws here even though
				// its value is not used.
				val restorer = arg1 as a4.l_2?
				(arg2 as Number).toInt()

				val i = a4.b.B(200065)
				androidx.compose.animation.b.b(
					composition as b3.k0_2?,
					content as m4.q_2?,
					transition as a3.a1_2?,
					targetState as a3.b1_2?,
					key as String?,
					onChanged,
					restorer,
					i
				)
				return Unit
			}

		}

	}

}
