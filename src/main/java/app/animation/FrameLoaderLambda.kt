/*
 * Is one of two one-argument callbacks, chosen by the constructor. Kind 0 measures each non-null
 * rect through the stored policy, using the pair first/last, and places it in the given scope with
 * the two halves of the result. Kind 1 goes over the part of the first..last range that overlaps
 * the item range of dest and stores one key per index in both cache and buffer.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class FrameLoaderLambda : Lambda<Any>, (Any?) -> Any {
	val kind: Int
	val first: Int
	val last: Int
	val cache: Any?
	val buffer: Any?

	constructor(arr: Array<j5.t0_2?>?, buffer: a3.o_2?, first: Int, last: Int) : super(1) {
		this.kind = 0
		this.cache = arr
		this.buffer = buffer
		this.first = first
		this.last = last
	}

	constructor(first: Int, last: Int, cache: y2.z_2?, buffer: bf.k_2?) : super(1) {
		this.kind = 1
		this.first = first
		this.last = last
		this.cache = cache
		this.buffer = buffer
	}

	override operator fun invoke(arg: Any?): Any {
		when (kind) {
			0 -> {
				val scope = arg as j5.s0_2?
				val rects = cache as Array<j5.t0_2?>
				val policy = buffer as a3.o_2
				for (rect in rects) {
					if (rect == null) continue
					// Two ints are packed into one Long: C=3 and P=5 give 0x0000000300000005. The
					// mask keeps a negative low value from filling the high half.
					val size =
						policy.a.b_2.a((rect.C.toLong() shl 32) or (rect.P.toLong() and 4294967295L), (first.toLong() shl 32) or (last.toLong() and 4294967295L), j6.m_2.Ltr)
					j5.s0_2.e(scope, rect, (size shr 32).toInt(), (4294967295L and size).toInt())
				}
				return Unit
			}

			else -> {
				val dest = arg as l3.i_2
				val key = dest.c.key
				val a = dest.a
				// For first=2, last=10, a=5 and b=3 the range is 5..7; if it is empty, nothing is
				// written.
				val max = Math.max(first, a)
				val min = Math.min(last, dest.b + a - 1)
				if (max <= min) {
					var i = max
					while (true) {
						// falls back to a default key when none is supplied
						val itemKey: Any = key?.invoke(i - a) ?: l3.g_2(i)
						(cache as y2.z_2).g(i, itemKey)
						val keys = buffer as bf.k_2
						(keys.d as Array<Any?>)[i - keys.b] = itemKey
						if (i == min) break else i++
					}
				}
				return Unit
			}
		}
	}
}
