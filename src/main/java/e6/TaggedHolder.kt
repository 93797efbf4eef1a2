/*
 * Holds one integer tag and one untyped payload, and the tag fixes what the payload is: a future
 * chain, a polynomial field, a parcel, a view, a node set, a pointer map, a cache callback and so
 * on. Each method casts the payload to the one type it needs, so a method called on a holder built
 * for another role fails with a ClassCastException. The secondary constructors pick the tag and
 * build the payload, sometimes choosing a different payload type by API level. The larger routines
 * are an in-place error correction over an int array, pointer-change tracking between events, and
 * building and checking memory-cache keys for bitmaps.
 */
package e6

import app.tasks.w0_2
import app.tasks.x2_2
import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.datastore.preferences.protobuf.j1_2
import b3.i0_2
import app.adapter.g1_2
import com.google.android.gms.internal.measurement.k4_2
import f5.s_2
import f5.u_2
import h8.f2_2
import h8.h2_2
import h8.l1
import h8.z0_2
import h9.n
import h9.q_2
import j6.o_2
import j6.p_2
import java.util.Arrays
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import jd.r_2
import app.lambda.h0_2
import app.lambda.z1_2
import net.connection.g0_2
import m5.w_2
import sg.b0_2
import tf.t_2
import tf.y_2
import y2.v

open class TaggedHolder(val tag: Int, var payload: Any?) : f9.g_2, androidx.concurrent.futures.l_2, h2.a_2, ii.m_2 {
    /**
     * Required by one of the implemented interfaces and left as a no-op whatever the argument.
     */
    override fun a(i: Int) = Unit
    /**
     * Casts payload to r1.a_2, so it only works on a holder whose payload is of that type; the
     * result is wrapped through h2.h_2.c.
     */
    override fun apply(input: Any?): td.b { return h2.h_2.c((payload as r1.a_2).apply_2(input)) }
    /**
     * The input must be a g0_2, and a null result from the payload becomes an empty Optional
     * rather than null.
     */
    override fun b(input: Any?): Any { return Optional.ofNullable((payload as ii.m_2).b(input as g0_2)) }
    /**
     * Passes the extra value computed by vc.a_2.c from the bitmap to the payload along with the
     * original arguments.
     */
    override fun k(key: f9.a_2, bitmap: Bitmap, extras: Map<*, *>) {
        (payload as i0_2).l(key, bitmap, extras, vc.a_2.c(bitmap))
    }
    /**
     * Returns null for every key, so this implementation never yields a cached value itself.
     */
    override fun m(key: f9.a_2): f9.b? = null

    /**
     * Stores the completer in the payload exactly once and returns a label string; a second call
     * on the same payload reaches the xc.f_2.q check with a false condition.
     */
    override fun f(completer: androidx.concurrent.futures.k_2): Any? {
        when (tag) {
            // Tag 6 means the payload is an h2.d_2 whose P field receives the completer; every
            // other tag assumes an h2.l_2 with field X.
            6 -> {
                val chain = payload as h2.d_2
                xc.f_2.q(chain.P == null, "The result can only set once!")
                chain.P = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = payload as h2.l_2
                xc.f_2.q(future.X == null, "The result can only set once!")
                future.X = completer
                // The label embeds this holder's toString, while the tag-6 branch embeds the chain
                // object instead.
                return "ListFuture[$this]"
            }
        }
    }

    fun postResult(result: h2_2) {
        // The payload's field e is itself a holder, and its payload is the ac.a_2 receiving the
        // result.
        val owner = (payload as z0_2).e
        (owner.payload as ac.a_2).E(if (result is f2_2) result else null, a3.g_2(7, result))
    }

    /**
     * app.chat.adapter.H() is checked before the add, and i5.a_2.b is called with the message when
     * it returns false; the add is still attempted afterwards.
     */
    fun addNode(h0: h0_2) {
        if (!app.chat.adapter.H()) i5.a_2.b("DepthSortedSet.add called on an unattached node")
        (payload as z1_2).add(h0)
    }

    /**
     * Mirrors addNode, returning whatever the payload's remove reports.
     */
    fun removeNode(h0: h0_2): Boolean {
        if (!app.chat.adapter.H()) i5.a_2.b("DepthSortedSet.remove called on an unattached node")
        return (payload as z1_2).remove(h0)
    }

    /**
     * The three methods below ignore their arguments and do nothing or return null.
     */
    fun onEvent(id: Int, info: i7.d_2?, key: String?, extras: Bundle?) = Unit
    fun getDecoder(p: Int): i7.d_2? { return null }
    fun findFocusNode(p: Int): i7.d_2? { return null }

    @Throws(je.b::class)
    fun decodeErrors(received: IntArray, errorsNeeded: Int) {
        // recv may become a trimmed copy used only for evaluation, while the corrections are
        // written into the caller's array.
        var recv = received
        val field = payload as je.a_2
        // An empty input is rejected before any indexing.
        if (received.isEmpty()) { throw IllegalArgumentException() }
        val length = received.size
        // Leading zero coefficients are dropped
        if (length > 1 && received[0] == 0) {
            // Example: [0, 0, 5, 7] skips two zeros and becomes [5, 7], while [0, 0] becomes [0],
            // so recv is never empty.
            var idx = 1
            while (idx < length && received[idx] == 0) { idx++ }
            if (idx == length) {
                recv = intArrayOf(0)
            } else {
                val trimmedLength = length - idx
                recv = IntArray(trimmedLength)
                System.arraycopy(received, idx, recv, 0, trimmedLength)
            }
        }
        // Syndromes
        val synd = IntArray(errorsNeeded)
        // Syndromes are filled from the highest index down, so with errorsNeeded = 3 the first
        // evaluation lands in synd[2].
        var noError = true
        for (ii in 0 until errorsNeeded) {
            // The point is read from the field's table at offset field.g + ii. A point of 0 yields
            // the last coefficient, a point of 1 the xor of all coefficients, and any other point
            // is folded Horner-style through field.b.
            val valAtPt = field.a[field.g + ii]
            var ev: Int
            if (valAtPt == 0) {
                ev = recv[recv.size - 1]
            } else if (valAtPt == 1) {
                ev = 0
                for (h in recv) { ev = ev xor h }
            } else {
                ev = recv[0]
                for (j in 1 until recv.size) {
                    ev = field.b(valAtPt, ev) xor recv[j]
                }
            }
            synd[errorsNeeded - 1 - ii] = ev
            if (ev != 0) { noError = false }
        }
        // If every syndrome is zero, received is left untouched and no polynomial work happens.
        if (noError) return

        val zero = field.c
        // previous starts from the syndromes and current from a coefficient array of length
        // errorsNeeded + 1 with a leading 1, and they are swapped so previous has the larger x().
        var previous = f.c_2(field, synd)
        if (errorsNeeded < 0) { throw IllegalArgumentException() }
        val monomialCoefficients = IntArray(errorsNeeded + 1)
        monomialCoefficients[0] = 1
        var current = f.c_2(field, monomialCoefficients)
        if (current.x() >= previous.x()) {
            val swap = current
            current = previous
            previous = swap
        }
        // t and tLast are the running multipliers; t begins at field.d and tLast at field.c.
        var t = field.d
        var tLast = zero
        // Euclidean algorithm until the remainder degree drops below half
        while (current.x() >= errorsNeeded / 2) {
            // The loop runs while current.x() >= errorsNeeded / 2, so errorsNeeded = 4 keeps
            // dividing until x() is below 2.
            if (current.C()) { throw je.b("r_{i-1} was zero") }
            val dltInverse = field.a(current.w(current.x()))
            var quotient = zero
            // Inner division: each step scales current by the ratio of leading coefficients,
            // shifts it by degreeDiff through zero padding at the end, and combines it into
            // previous through t, while the same term accumulates in quotient.
            while (previous.x() >= current.x() && !previous.C()) {
                val degreeDiff = previous.x() - current.x()
                val scale = field.b(previous.w(previous.x()), dltInverse)
                if (degreeDiff < 0) { throw IllegalArgumentException() }
                val monomial = if (scale == 0) {
                    zero
                } else {
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    f.c_2(field, coefficients)
                }
                quotient = quotient.t(monomial)
                // This product array has degreeDiff extra trailing zeros, which is how current is
                // shifted up by degreeDiff.
                val currentCoefficients = current.U as IntArray
                val currentField = current.P as je.a_2
                if (degreeDiff < 0) { throw IllegalArgumentException() }
                val product = if (scale == 0) {
                    currentField.c
                } else {
                    val size = currentCoefficients.size
                    val productCoefficients = IntArray(degreeDiff + size)
                    for (k in 0 until size) {
                        productCoefficients[k] = currentField.b(currentCoefficients[k], scale)
                    }
                    f.c_2(currentField, productCoefficients)
                }
                previous = previous.t(product)
            }
            // Both polynomials must share the same field object, compared by reference, before
            // being multiplied.
            val quotientField = quotient.P as je.a_2
            if (quotientField != t.P as je.a_2) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            // Schoolbook product with xor accumulation: with lengths 2 and 3 the result has 2 + 3
            // - 1 = 4 coefficients; if either side satisfies C() the field's c value is used
            // instead.
            val product = if (!quotient.C() && !t.C()) {
                val aCoefficients = quotient.U as IntArray
                val aLength = aCoefficients.size
                val bCoefficients = t.U as IntArray
                val bLength = bCoefficients.size
                val productCoefficients = IntArray(aLength + bLength - 1)
                for (i in 0 until aLength) {
                    val aCoeff = aCoefficients[i]
                    for (j in 0 until bLength) {
                        productCoefficients[i + j] = productCoefficients[i + j] xor quotientField.b(aCoeff, bCoefficients[j])
                    }
                }
                f.c_2(quotientField, productCoefficients)
            } else {
                quotientField.c
            }
            val nextT = product.t(tLast)
            // After the division the remainder must have smaller x() than the divisor; otherwise
            // the loop could not shrink.
            if (previous.x() >= current.x()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            // Rotation: the old divisor becomes the dividend, the remainder becomes the divisor,
            // and t advances one step.
            val swap = previous
            previous = current
            current = swap
            tLast = t
            t = nextT
        }
        val sigmaTildeAtZero = t.w(0)
        // Both final polynomials are scaled by the inverse of t's coefficient at 0, which
        // therefore must not be zero.
        if (sigmaTildeAtZero == 0) { throw je.b("sigmaTilde(0) was zero") }
        val inverse = field.a(sigmaTildeAtZero)
        val sigmaOmega = arrayOf(t.D(inverse), current.D(inverse))
        val errorLocator = sigmaOmega[0]
        val errorEvaluator = sigmaOmega[1]

        // Roots of the error locator
        val numErrors = errorLocator.x()
        val locations: IntArray
        // With a single error the location is read straight from coefficient 1, with no root
        // search.
        if (numErrors == 1) {
            locations = intArrayOf(errorLocator.w(1))
        } else {
            locations = IntArray(numErrors)
            var found = 0
            var i = 1
            // Otherwise every value from 1 to field.e - 1 is tried, stopping once numErrors roots
            // are found; each root's field.a value is stored as a location.
            while (i < field.e && found < numErrors) {
                if (errorLocator.v(i) == 0) {
                    locations[found] = field.a(i)
                    found++
                }
                i++
            }
            // Fewer roots than x() reports means the error pattern cannot be corrected.
            if (found != numErrors) { throw je.b("Error locator degree does not match number of roots") }
        }

        // Error magnitudes
        val count = locations.size
        val magnitudes = IntArray(count)
        // Each magnitude divides the evaluator at the inverse location by the product of the other
        // locations' terms.
        for (i in 0 until count) {
            val xiInverse = field.a(locations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    // The conditional below equals term xor 1, which is addition of 1 in a
                    // characteristic-two field.
                    val term = field.b(locations[j], xiInverse)
                    denominator = field.b(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = field.b(errorEvaluator.v(xiInverse), field.a(denominator))
            magnitudes[i] = magnitude
            // When field.g is not zero the magnitude is additionally multiplied by the inverse
            // location.
            if (field.g != 0) {
                magnitudes[i] = field.b(magnitude, xiInverse)
            }
        }

        for (i in locations.indices) {
            // Positions are counted back from the end of the untrimmed array, so trimming leading
            // zeros earlier does not shift them.
            val last = received.size - 1
            val location = locations[i]
            if (location == 0) { throw IllegalArgumentException() }
            val position = last - field.b[location]
            // A location mapping before index 0 cannot be corrected and aborts; corrections
            // already applied to earlier locations stay in received.
            if (position < 0) { throw je.b("Bad error location") }
            received[position] = received[position] xor magnitudes[i]
        }
    }

    fun hideKeyboard() {
        // Payload is a nullable View; a null view makes this a no-op.
        val view = payload as View?
        if (view != null) {
            val imm = view.context.getSystemService("input_method") as InputMethodManager
            // Uses the view's window token with flags 0.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun onItemSelected(id: Int, code: Int, extras: Bundle?): Boolean { return false }
    /**
     * Both writers append to the payload Parcel at its current position, so the order of calls is
     * the order read back.
     */
    fun writeByteField(value: Byte) {
        val p = payload as Parcel
        p.writeByte(value)
    }
    fun writeFloatField(value: Float) {
        val p = payload as Parcel
        p.writeFloat(value)
    }

    // Writes the unit type as a byte, followed by the value when the type is set
    fun writeUnitValue(value: Long) {
        // The type extracted from the value picks code 0, 1 or 2, compared through p_2.a against
        // fixed constants; the float part follows only when the type is not 0.
        val type = o_2.b(value)
        var code = 0
        if (!p_2.a(type, 0L)) {
            if (p_2.a(type, 4294967296L)) {
                code = 1
            } else if (p_2.a(type, 8589934592L)) {
                code = 2
            }
        }
        writeByteField(code.toByte())
        if (!p_2.a(o_2.b(value), 0L)) {
            writeFloatField(o_2.c(value))
        }
    }

    fun buildPointerChanges(input: f.c_2, density: w_2): ib.o_2 {
        // Payload maps pointer ids to the last recorded state and is updated as the changes are
        // processed.
        val previous = payload as y2.o_2
        val changes = input.P as List<*>
        val result = y2.o_2(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as u_2
            val id = change.a
            // The lookup happens before the update below, so each output entry pairs this change
            // with the state from the previous event.
            val old = previous.d(id) as f5.t_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no record takes its own time and position as its previous values and
            // counts as previously up.
            if (old == null) {
                previousTime = change.b_2
                previousPosition = change.d
                previousDown = false
            } else {
                previousTime = old.a
                previousDown = old.c
                // The stored position goes through density.J before use.
                previousPosition = density.J(old.b)
            }
            val pointerId = change.a
            result.f(pointerId, s_2(pointerId, change.b_2, change.d, change.e, change.f, previousTime, previousPosition, previousDown, change.g, change.i, change.j, change.k))
            val down = change.e
            // Only pressed pointers keep a record; a release removes the id so its next press
            // starts fresh.
            if (down) {
                previous.f(id, f5.t_2(change.b_2, change.c, down))
            } else {
                previous.g(id)
            }
        }
        return ib.o_2(result, input)
    }

    /**
     * Runs the block built by a1.b with tag 27 through b0_2.i.
     */
    suspend operator fun invoke(l: l1) {
        try {
            b0_2.i(a1.b(this, l, null, 27))
        } catch (e: h8.z1_2) {
            // Ends quietly only when the abort was raised for this instance
            if (e.C !== this) { throw e }
        }
    }

    fun requestFocusOnView() {
        // Payload is a nullable View; nothing happens when it is null.
        val view = payload as View?
        if (view != null) {
            var focusTarget: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                // A view that is neither in edit mode nor a text editor does not take focus
                // itself; whatever the root currently focuses is used.
                focusTarget = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focusTarget = view
            }
            // Falls back to the window's content view when nothing is focused.
            if (focusTarget == null) {
                focusTarget = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The runnable is posted only while the target has window focus, so a window without
            // focus gets nothing queued.
            if (focusTarget != null && focusTarget.hasWindowFocus()) {
                focusTarget.post(af.e(18, focusTarget))
            }
        }
    }

    fun acquireCompletion(): x2_2 {
        val emoji = r7.i_2.a()
        // When r7.i_2.a().c() returns 1 a completed m_2(true) is returned at once with no callback
        // registered.
        if (emoji.c() == 1) {
            return m_2(true)
        }
        // Otherwise a state starting at false is returned and h_2, holding this state and this
        // holder, is registered on the same instance.
        val state = a4.b.u(false)
        emoji.h(h_2(state, this))
        return state
    }

    fun readCreator(): r_2? {
        try {
            val service = payload as id.c_2
            // Issues call 3 on the payload service with the data from service.e().
            val reply = service.d(service.e(), 3)
            val creator = r_2.CREATOR
            // A leading int of 0 means no object follows and the result is null.
            val result = if (reply.readInt() == 0) null else creator.createFromParcel(reply)
            reply.recycle()
            return result
        } catch (e: RemoteException) {
            // Remote failures are rethrown wrapped in j1_2 rather than as a checked
            // RemoteException.
            throw j1_2(e)
        }
    }

    fun buildCacheKey(
        j: h9.j_2,
        obj: Any,
        aVar: n,
        f: w8.c_2
    ): f9.a_2? {
        // Returns null when no keyer produces a key, meaning the request has no memory-cache key.
        val list = j.g
        val keyers = (payload as w8.h_2).g.c
        val count = keyers.size
        var key: String? = null
        // Keyers are tried in order and the first non-null key wins, provided the class check on
        // obj passes.
        for (i in 0 until count) {
            val s = keyers[i] as sf.k_2
            val b = app.chat.message.C as d9.b
            if ((app.chat.message.P as Class<*>).isAssignableFrom(obj.javaClass)) {
                key = b.a(obj, aVar)
                if (key != null) { break }
            }
        }
        if (key == null) { return null }
        val elemMap = j.y.C
        val emptyMap = t_2.C
        val tagMap: Map<*, *>
        // An empty map of j.y.C reuses the shared empty map t_2.C; a non-empty one reaches the
        // ClassCastException below.
        if (elemMap.isEmpty()) {
            tagMap = emptyMap
        } else {
            tagMap = LinkedHashMap<Any?, Any?>()
            val iterator = elemMap.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        // With no transformations the key carries only the shared empty map.
        if (list.isEmpty() && tagMap.isEmpty()) {
            return f9.a_2(key, emptyMap)
        }
        val extras = y_2.b0(tagMap)
        // Each transformation is stored under a key built by f2.c_2.j from its index, and the size
        // entry is written once after the loop from aVar.d.
        if (list.isNotEmpty()) {
            val size = list.size
            for (loopIdx in 0 until size) {
                val transformation = list[loopIdx] as k9.a_2
                extras.put(f2.c_2.j(loopIdx, "coil#transformation_"), transformation.a)
            }
            extras.put("coil#transformation_size", aVar.d.toString())
        }
        return f9.a_2(key, extras)
    }

    fun resolveCachedResult(
        j: h9.j_2,
        key: f9.a_2,
        aVar: h9.h_2,
        scale: i9.g_2
    ): f9.b? {
        // Lookups happen only when the request's j.o.C flag is set; otherwise the result is null.
        if (j.o.C) {
            val h = (payload as w8.h_2).c.value as f9.c_2?
            var r: f9.b?
            if (h != null) {
                // The strong cache h.a is asked first; the weak store h.b is only consulted on a
                // miss.
                r = h.a.m(key)
                if (r == null) {
                    val weak = h.b
                    // The weak map is read under a lock on the weak store, because its entries and
                    // counter are shared.
                    synchronized(weak) {
                        val weakRef = (weak.U as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (weakRef != null) {
                            val size = weakRef.size
                            for (ii in 0 until size) {
                                val wr = weakRef[ii] as f9.f_2
                                // Entries whose bitmap has been cleared are skipped; the first
                                // live one becomes the result with its stored extras.
                                val bm = wr.b.get() as Bitmap?
                                val strongVal = if (bm != null) f9.b(bm, wr.c) else null
                                if (strongVal != null) {
                                    r = strongVal
                                    break
                                }
                            }
                            // The counter is post-incremented on every lookup that finds a list,
                            // and weak.d() runs once the pre-increment value has reached 10.
                            if (weak.P++ >= 10) {
                                weak.d()
                            }
                        }
                    }
                }
            } else {
                r = null
            }
            val found = r
            if (found != null) {
                val bitmap = found.a
                val config = bitmap.config
                val valid = run check@{
                    // The cached bitmap must pass a6.g_2.B with its config, taken as ARGB_8888
                    // when the bitmap reports none.
                    if (!a6.g_2.B(j, config ?: Bitmap.Config.ARGB_8888)) return@check false
                    val isSampled = found.b["coil#is_sampled"] as? Boolean ?: false
                    // For the size i9.h_2.c only a bitmap that was not sampled is accepted.
                    if (aVar == i9.h_2.c) return@check !isSampled
                    // When transformations recorded a size, that string must equal the requested
                    // size and no pixel comparison is made.
                    val transformationSize = key.P["coil#transformation_size"] as String?
                    if (transformationSize != null) return@check transformationSize == aVar.toString()
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = aVar.a
                    // A dimension that is not an i9.a_2 counts as unbounded, Int.MAX_VALUE.
                    val targetWidth = if (widthDimension is i9.a_2) widthDimension.a else Int.MAX_VALUE
                    val heightDimension = aVar.b_2
                    val targetHeight = if (heightDimension is i9.a_2) heightDimension.a else Int.MAX_VALUE
                    val multiplier = k4_2.i(width, height, targetWidth, targetHeight, scale)
                    val allowInexact = m9.e.a(j)
                    if (allowInexact) {
                        // With inexact sizing the multiplier is capped at 1.0; for example a
                        // multiplier of 0.5 on a 200-pixel-wide bitmap gives 100, which matches a
                        // target width of 100 within 1 pixel.
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        if (Math.abs(targetWidth - downsample * width) <= 1.0 || Math.abs(targetHeight - downsample * height) <= 1.0) {
                            return@check true
                        }
                    } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                Math.abs(targetWidth - width) <= 1) && (targetHeight == Int.MIN_VALUE ||
                                targetHeight == Int.MAX_VALUE || Math.abs(targetHeight - height) <= 1)) {
                        return@check true
                    }
                    // Otherwise the bitmap is rejected when it needs scaling under exact sizing,
                    // or when it would be enlarged despite being sampled.
                    !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
                }
                if (valid) {
                    return found
                }
            }
        }
        return null
    }

    override fun toString(): String {
        // Tag 29 holders print their node set; every other tag uses the default.
        return if (tag == 29) {
            val ll = payload as z1_2
            ll.toString()
        } else {
            super.toString()
        }
    }

    /**
     * The flag is ignored and the payload stays null.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null)
    constructor(source: wc.b) : this(15, null) {
        // pc.a0_2.h(source) runs before the source is stored as payload.
        pc.a0_2.h(source)
        payload = source
    }
    constructor(callback: w8.h_2, w: a6.g_2) : this(5, callback)
    /**
     * The payload is built with this holder itself, so it exists only once construction reaches
     * this body.
     */
    constructor(index: Boolean) : this(14, null) { payload = w0_2(this, index) }
    constructor(rvCopy: View) : this(11, null) {
        // From API 30 the payload is an h7.w_2 controller holding the view; below that it is a
        // nested tag-10 holder whose payload is the view, which is what hideKeyboard and
        // requestFocusOnView expect.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = h7.w_2(10, rvCopy)
            controller.U = rvCopy
            payload = controller
        } else {
            payload = TaggedHolder(10, rvCopy)
        }
    }
    constructor(value: LongArray?) : this(26, null) {
        val list: v
        if (value != null) {
            // The caller's array is copied, so later changes to it do not reach the list.
            val copied = Arrays.copyOf(value, value.size)
            list = v(copied.size)
            val insertIndex = list.b
            // A negative insert index calls z2.a_2.d and throws.
            if (insertIndex < 0) {
                z2.a_2.d("")
                throw NullPointerException()
            }
            if (copied.size != 0) {
                val requiredSize = copied.size + insertIndex
                val content = list.a
                if (content.size < requiredSize) {
                    // Growth takes the larger of the required size and 1.5 times the current
                    // capacity: capacity 10 with 12 required grows to 15.
                    list.a = Arrays.copyOf(content, Math.max(requiredSize, content.size * 3 / 2))
                }
                val storage = list.a
                val currentSize = list.b
                // Elements after the insert index are moved up first, so the copy below cannot
                // overwrite them.
                if (insertIndex != currentSize) {
                    tf.k_2.Q(storage, storage, copied.size + insertIndex, insertIndex, currentSize)
                }
                tf.k_2.Q(copied, storage, insertIndex, 0, copied.size)
                list.b += copied.size
            }
        } else {
            // A null array gives an empty list with capacity 16.
            list = v(16)
        }
        payload = list
    }

    /**
     * The argument becomes the tag and selects the payload; any unlisted value gets an empty
     * y2.o_2.
     */
    constructor(threshold: Int) : this(threshold, null) {
        when (threshold) {
            12 -> { payload = ac.a_2(this) }
            19 -> {
                // From API 26 the payload is i7.f_2, below that i7.e, each built with this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    payload = i7.f_2(this)
                } else {
                    payload = i7.e(this)
                }
            }
            // Tag 23 holds a ConcurrentHashMap with initial capacity 16.
            23 -> { payload = ConcurrentHashMap<Any, Any>(16) }
            29 -> { payload = z1_2(l5.f_2.b_2) }
            else -> { payload = y2.o_2(null) }
        }
    }

    constructor(uri: Uri?, features: ClipDescription?, path: Uri?) : this(21, null) {
        // From API 25 the three values go to j7.f_2; below that to a6.g_2 with the extra tag 26.
        if (Build.VERSION.SDK_INT >= 25) {
            payload = j7.f_2(uri, features, path)
        } else {
            payload = a6.g_2(uri, features, path, 26)
        }
    }

    companion object {
        /**
         * Wraps a memory-cache hit in a q_2 result, reading the disk cache key and sampled flag
         * from the cached extras.
         */
        @JvmStatic
        fun createSuccessResult(placeholder: g1_2?, request: h9.j_2, key: f9.a_2?, value: f9.b): q_2 {
            val drawable = BitmapDrawable(request.a.resources, value.a)
            val dataSource = y8.f_2.MEMORY_CACHE
            val extras = value.b
            val cacheKey = extras["coil#disk_cache_key"] as? String
            // A missing or non-Boolean sampled entry reads as false.
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // True only when a placeholder is given and its P flag is set.
            val isPlaceholderCached = placeholder != null && placeholder.P
            return q_2(drawable, request, dataSource, key, cacheKey, isSampled, isPlaceholderCached)
        }
    }
}
