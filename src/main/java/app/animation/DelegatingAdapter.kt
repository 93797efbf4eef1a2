/*
 * Routes many unrelated interfaces through one object that holds a single delegate, target, and an
 * integer kind. The constructor fixes both: some constructors build target themselves, such as
 * per-segment arc arrays, spring arrays or a copied map, and others store a value supplied by the
 * caller. Each override casts target to the one type it needs and forwards the call, so calling a
 * method that does not match how the object was built throws ClassCastException. A few methods
 * look at kind to decide between doing nothing and acting. The stream methods D, E, w and skip
 * read from target as an InputStream.
 */
package app.animation

import android.media.Image
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import b3.b2_2
import b3.d2_2
import com.google.android.gms.internal.measurement.j4_2
import e2.z1_2
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import pl.pridaria.app.R

open class DelegatingAdapter : za.q_2, androidx.lifecycle.f0_2, e2.m1_2, d2_2, h2.c_2, cb.k_2, e2.v0_2, e2.d1_2 {
	/**
	 * Its runtime type depends on the constructor used; it stays null for kind 10 of the
	 * single-int constructor.
	 */
	var target: Any?
	val kind: Int

	constructor(kind: Int) {
		this.kind = kind
		// Kind 3 gets z1.a_2(8), kind 10 gets nothing, and every other kind picks between two a6
		// types by whether the SDK level is at least 28.
		target = when (kind) {
			3 -> z1.a_2(8)
			10 -> null
			else -> if (Build.VERSION.SDK_INT >= 28)
				a6.b0_2()
			else
				a6.x_2(1)
		}
	}

	constructor(kind: Int, target: Any?) {
		this.kind = kind
		this.target = target
	}

	constructor(source: com.bumptech.glide.e) {
		kind = 26
		// The map is copied before it is wrapped, so later changes to source.a do not show through
		// target.
		target = Collections.unmodifiableMap(HashMap(source.a))
	}

	constructor(c: j6.c_2) {
		kind = 0
		target = a3.e1_2(a3.l1.a, c)
	}

	/**
	 * Builds n = floats.size - 1 segments, so ints needs at least n entries and floats2 at least
	 * floats.size rows. Code 0 gives mode 3, codes 1 and 2 set the mode and remember it, code 3
	 * switches between 1 and 2, codes 4 and 5 pass through, and any other code keeps the previous
	 * mode. For example, codes [3,3,1,3] give modes 2,1,1,2.
	 */
	constructor(ints: IntArray, floats: FloatArray, floats2: Array<FloatArray>) {
		kind = 12
		val n = floats.size - 1
		val arcs = arrayOfNulls<Array<b3.p_2?>>(n)
		var last = 1
		var mode = 1
		var segment = 0
		while (segment < n) {
			when (ints[segment]) {
				0 -> mode = 3
				1 -> {
					last = 1
					mode = last
				}
				2 -> {
					last = 2
					mode = last
				}
				3 -> {
					// alternates between the two start modes
					last = if (last != 1) 1 else 2
					mode = last
				}
				4 -> mode = 4
				5 -> mode = 5
			}
			val from = floats2[segment]
			val to = floats2[segment + 1]
			val startTime = floats[segment]
			val endTime = floats[segment + 1]
			val half = from.size / 2
			// This is the number of coordinate pairs per row: a row of size 4 gives 2 arcs, using
			// indices (0,1) and (2,3).
			val count = half + from.size % 2
			var j = 0
			val segmentArcs = arrayOfNulls<b3.p_2?>(count)
			while (j < count) {
				val xIndex = j * 2
				val yIndex = xIndex + 1
				// Each arc spans the segment's start and end times and runs from one point in the
				// from row to the same point in the to row.
				segmentArcs[j] = b3.p_2(mode, startTime, endTime, from[xIndex], from[yIndex], to[xIndex], to[yIndex])
				j++
			}
			arcs[segment] = segmentArcs
			segment++
		}
		target = arcs
	}

	constructor(store: androidx.lifecycle.f1_2, factory: androidx.lifecycle.c1_2, extras: b8.b) {
		kind = 9
		target = a6.g_2(
			store,
			factory,
			extras
		)
	}

	constructor(f: Float, f1: Float, o: b3.o_2?) {
		kind = 16
		val table = b2_2.a
		// A non-null o builds a kind 13 spring array with one entry per index, otherwise a single
		// kind 14 spring; either one is then wrapped in ac.a_2.
		val spec = if (o != null) DelegatingAdapter(o, f, f1) else DelegatingAdapter(f, f1)
		target = ac.a_2(spec, 4)
	}

	constructor(o: b3.o_2, f: Float, f1: Float) {
		kind = 13
		val b = o.b()
		val springs = arrayOfNulls<b3.y_2>(b)
		var i = 0
		while (i < b) {
			// o.a(i) supplies the third value for each index from 0 to o.b() - 1.
			springs[i] = b3.y_2(f, f1, o.a(i))
			i++
		}
		target = springs
	}

	constructor(f: Float, f1: Float) {
		kind = 14
		target = b3.y_2(f, f1, 0.01f)
	}

	/**
	 * Kind 13 indexes the array, so an index out of range throws; kind 14 returns the same spring
	 * for every i; other kinds return target itself.
	 */
	fun getSegment(i: Int): b3.x_2? {
		when (kind) {
			13 -> {
				return (target as Array<b3.y_2?>)[i]
			}
			14 -> {
				return target as b3.y_2?
			}
			else -> {
				return target as b3.x_2?
			}
		}
	}

	val bufferCompat: ByteBuffer
		get() {
			return (target as Image.Plane).buffer
		}
	val pixelStrideCompat: Int
		get() {
			return (target as Image.Plane).pixelStride
		}
	val rowStrideCompat: Int
		get() {
			return (target as Image.Plane).rowStride
		}

	fun notifyPreviewFailed() {
		// Locks on the camera object's h field, then sends the message only while g is true.
		synchronized((target as af.q_2).h) {
			val camera = target as af.q_2
			if (camera.g) {
				camera.c.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
			}
		}
	}

	companion object {
		@JvmStatic
		fun wrapImage(image: c2.t0_2?): c2.h1_2? {
			if (image == null) {
				return null
			}
			val obj = z1_2.b
			return c2.h1_2(image, Size(image.b(), image.a()), i2.c_2(g5.d_2(null, obj, image.W().b())))
		}
	}

	private fun ignoreError(th: Throwable?) {
	}

	/**
	 * B, k, n and o forward directly to ac.a_2, which means target must come from the kind 16
	 * constructor.
	 */
	override fun B(j: Long, c_2: b3.o_2, c_22: b3.o_2, c_23: b3.o_2): b3.o_2 {
		return (target as ac.a_2).B(j, c_2, c_22, c_23)
	}

	override fun C(v: za.v?): za.p_2 {
		return ab.a_2(target as z1.a_2)
	}

	override fun p(): c2.t0_2? {
		return wrapImage((target as j4_2).p())
	}

	override fun k(k_2: b3.o_2, c_2: b3.o_2, c_23: b3.o_2): Long {
		return (target as ac.a_2).k(k_2, c_2, c_23)
	}

	override fun x(value: Any?) {
		(target as g7.a_2).accept(value)
	}

	override fun c(): Boolean {
		return false
	}

	/**
	 * Kinds 19 and 20 ignore the call; every other kind runs target as m2.d_2.
	 */
	override fun e(value: Any?) {
		when (kind) {
			20 -> {
				return
			}
			19 -> {
				return
			}
			else -> (target as m2.d_2).run()
		}
	}

	override fun N(lifecycleowner: Any?) {
		val owner = lifecycleowner as androidx.lifecycle.x_2?
		val dialogfragment = target as androidx.fragment.app.t_2
		// Nothing happens unless an owner is given and V0 is set; the view must not already be
		// inside a parent.
		if (owner != null && dialogfragment.V0) {
			val view: View = dialogfragment.I()
			if (view.getParent() != null) {
				throw IllegalStateException("DialogFragment can not be attached to a container view")
			}
			if (dialogfragment.Z0 != null) {
				if (androidx.fragment.app.t0_2.L(3)) {
					val sb2 = StringBuilder()
					sb2.append("DialogFragment ")
					sb2.append(this)
					sb2.append(" setting the content view on ")
					sb2.append(dialogfragment.Z0)
					Log.d("FragmentManager", sb2.toString())
				}
				dialogfragment.Z0.setContentView(view)
				return
			}
		}
	}

	override fun K(): Int {
		return (target as j4_2).K()
	}

	override fun b(): Int {
		return (target as j4_2).b()
	}

	override fun a(): Int {
		return (target as j4_2).a()
	}

	override fun r(u0: e2.u0_2?, executor: Executor?) {
		(target as j4_2).r(b2.e(4, this, u0), executor)
	}

	override fun M(): c2.t0_2? {
		return wrapImage((target as j4_2).M())
	}

	override fun t(): e2.i0_2? {
		return target as e2.i0_2?
	}

	override fun s(): Int {
		return (target as j4_2).s()
	}

	override fun getSurface(): Surface? {
		return (target as j4_2).surface
	}

	override fun v() {
		(target as j4_2).v()
	}

	override fun n(k_2: b3.o_2, c_2: b3.o_2, c_23: b3.o_2): b3.o_2 {
		return (target as ac.a_2).n(k_2, c_2, c_23)
	}

	override fun o(j: Long, k_2: b3.o_2, c_2: b3.o_2, c_23: b3.o_2): b3.o_2 {
		return (target as ac.a_2).o(j, k_2, c_2, c_23)
	}

	override fun close() {
		(target as j4_2).close()
	}

	override fun onError(th: Throwable?) {
		cd.a_2.m("ObserverToConsumerAdapter", "Unexpected error in Observable", th)
	}

	/**
	 * Only kinds 20 and 19 respond, each by closing its own delegate type; other kinds do nothing.
	 */
	override fun G(th: Throwable?) {
		when (kind) {
			20 -> {
				(target as c2.l0_2).close()
				return
			}
			19 -> {
				(target as c2.t0_2).close()
				return
			}
		}
	}

	@Throws(IOException::class)
	override fun D(bytes: ByteArray, length: Int): Int {
		var total = 0
		var read = 0
		while (total < length) {
			read = (target as InputStream).read(bytes, total, length - total)
			if (read == -1) {
				break
			}
			total += read
		}
		if (total == 0 && read == -1) {
			throw cb.j_2()
		}
		return total
	}

	@Throws(IOException::class)
	override fun E(): Short {
		// read() gives 0 to 255, or -1 at the end, which is turned into cb.j_2.
		val read = (target as InputStream).read()
		if (read == -1) {
			throw cb.j_2()
		}
		return read.toShort()
	}

	@Throws(IOException::class)
	override fun w(): Int {
		// Reads big-endian: Kotlin evaluates left to right, so bytes 0x12 then 0x34 give 0x1234 =
		// 4660.
		return (E().toInt() shl 8) or E().toInt()
	}

	@Throws(IOException::class)
	override fun skip(j: Long): Long {
		val inputStream = target as InputStream
		if (j < 0L) {
			return 0L
		}
		var remaining = j
		while (remaining > 0L) {
			var skipped = inputStream.skip(remaining)
			if (skipped <= 0L) {
				if (inputStream.read() == -1) {
					break
				}
				skipped = 1L
			}
			remaining -= skipped
		}
		return j - remaining
	}
}
