/*
 * Is one of two two-argument callbacks chosen by the constructor; the fields are reused with a
 * different meaning in each. Kind 0 stores the arguments of c2.c_2.b and calls it again with the
 * flag value a4.b.B(27649). Kind 1 either skips through R() or builds an effect for the entry and
 * then calls c2.c_2.f with content built from source and entry.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class TransitionStateLambda : Lambda<Any>, (Any?, Any?) -> Any {
	val kind: Int
	val state: Any?
	val options: Any?
	val transition: Any?
	val label: Any?
	val content: Any?

	constructor(
		state: Any?,
		modifier: m4.q_2?,
		transition: b3.w_2?,
		label: String?,
		composition: i4.c_2?,
		flags: Int
	) : super(2) {
		kind = 0
		// The qualified receiver is needed because the parameters have the same names as the
		// properties.
		this@TransitionStateLambda.state = state
		options = modifier
		this@TransitionStateLambda.transition = transition
		this@TransitionStateLambda.label = label
		content = composition
	}

	constructor(
		entry: f8.h_2?,
		owner: g8.o_2?,
		holder: j4.f_2?,
		entries: k4.r_2?,
		source: g8.n?
	) : super(2) {
		kind = 1
		// In this form state holds the entry, options the owner, transition the holder, label the
		// entries and content the source.
		state = entry
		options = owner
		this@TransitionStateLambda.transition = holder
		label = entries
		content = source
	}

	override fun invoke(arg1: Any?, arg2: Any?): Any {
		when (kind) {
			0 -> {
				val restorer = arg1 as a4.l_2?
				(arg2 as Number).toInt()

				val i = a4.b.B(27649)
				c2.c_2.b(
					state,
					options as m4.q_2?,
					transition as b3.w_2?,
					label as String?,
					content as i4.c_2?,
					restorer,
					i
				)
				return Unit
			}
			else -> {
				val restorer = arg1 as a4.l_2?
				val changed = (arg2 as Number).toInt()

				val owner = this.options as g8.o_2?
				val entry = this.state as f8.h_2?
				if ((changed and 3) == 2 && (restorer as a4.r_2).B()) {
					(restorer as a4.r_2).R()
				} else
				{
					val composer = restorer as a4.r_2
					val invalid = composer.i(entry) or composer.g(owner)
					val entries = label as k4.r_2?
					var effect = composer.L()
					// The effect is built again when the entry or owner changed or when the slot
					// is still empty.
					if (invalid || effect === a4.k_2.a) {
						effect = a3.i_2(entries, entry, owner, 9)
						composer.i0(effect)
					}
					a4.b.c(entry, effect as (Any?) -> Any?, composer)
					c2.c_2.f(
						entry,
						transition as j4.c_2?,
						i4.d_2.d(-497631156, d3.j_2(4, content as g8.n?, entry), composer),
						composer,
						384
					)
				}
				return Unit
			}
		}
	}

}
