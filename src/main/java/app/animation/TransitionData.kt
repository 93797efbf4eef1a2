/*
 * Groups optional transition parts, a hold flag and a map; each field defaults to null, false or
 * an empty map.
 */
package app.animation

data class TransitionData(
	val fade: a3.c1_2? = null,
	val slide: a3.j1_2? = null,
	val changeSize: a3.j0_2? = null,
	val scale: cd.a_2? = null,
	val hold: Boolean = false,
	val effectsMap: Map<Any?, Any?> = emptyMap()
)
