/*
 * Packs many unrelated roles into one class: the integer kind, fixed by the constructor, decides
 * how the two untyped slots first and second are read, and each interface method casts those slots
 * to the types its role needs. Constructors either take kind directly or fix it themselves and
 * fill the slots, for example window-insets bounds, a binder messenger, a field polynomial, a
 * bitmap cache pair or collection pairs. Apart from toString and getRoot, no method checks kind
 * before casting, so calling a method on a holder built for another role throws
 * ClassCastException. The polynomial methods all read first as the field and second as
 * coefficients stored highest degree first. The two bucket methods share a lock on this holder.
 */
package app.core

import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import ai.priledex.ui.view.PlayButtonView
import ai.priledex.ui.view.TextRoundedFrameLayout
import app.tasks.n1_2
import b3.i0_2
import e6.i_2
import h7.b1_2
import h7.d0_2
import h7.n0_2
import h7.s0_2
import ii.d_2
import ii.r0_2
import ii.z0_2
import ii.z_2
import j5.j0_2
import k1.u_2
import lambdas.t_2
import app.lambda.a2_2
import app.lambda.c0_2
import app.lambda.h0_2
import app.lambda.m_2
import app.lambda.z1_2
import net.connection.e0_2
import m2.j_2
import m3.x_2
import m4.p_2
import p8.m1_2
import ph.h_2
import sf.k_2
import vg.f1_2
import vg.u0_2

/**
 * Implements every listed interface at once; which overrides make sense for an instance depends
 * only on the kind it was built with.
 */
class VariantHolder :
    v8.a_2,
    f9.g_2,
    h8.e2_2,
    ii.f_2<Any?, Any?>,
    ii.g_2<Any?>,
    lh.e,
    jg.a_2<Any?, Any?>,
    j4.l_2,
    m1.a_2,
    qd.b<Any?, Any?>,
    h2.c_2<Any?> {
    /**
     * Role tag set once at construction; toString and getRoot branch on it, while every other
     * method assumes the slots already hold its types.
     */
    @JvmField
    public val kind: Int
    /**
     * Public and mutable so secondary constructors can refill the slots after delegating to the
     * primary constructor with nulls.
     */
    @JvmField
    public var first: Any?
    @JvmField
    public var second: Any?

    public constructor(bounds: WindowInsetsAnimation.Bounds) : this(kind = 7, first = null, second = null) {
        // toString for kind 7 prints first as the lower bound and second as the upper bound.
        this.first = b1_2.e(bounds)
        this.second = b1_2.d(bounds)
    }

    /**
     * Arguments are stored in reverse order: the passed holder becomes first and the event source
     * becomes second.
     */
    public constructor(eventSource: h8.j0_2, retryEventBus: VariantHolder) : this(9, null, null) {
        this.first = retryEventBus
        this.second = eventSource
    }

    public constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The flag is ignored, and the parameter order is swapped, so the value passed second
     * positionally ends up in first.
     */
    public constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) : this(kind, first, second)

    @Throws(RemoteException::class)
    public constructor(binder: IBinder) : this(25, null, null) {
        val descriptor: String? = binder.getInterfaceDescriptor()
        // Comparing the literal against descriptor means a null descriptor simply fails both
        // checks and lands in the rejecting branch.
        if ("android.os.IMessenger" == descriptor) {
            this.first = Messenger(binder)
            this.second = null
        } else if ("com.google.android.gms.iid.IMessengerCompat" == descriptor) {
            this.second = lc.h_2(binder)
            this.first = null
        } else {
            // Any other descriptor is logged and the constructor fails, so no half-built kind 25
            // holder escapes.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".plus(descriptor))
            throw RemoteException()
        }
    }

    public constructor(kind: Int) : this(kind, null, null) {
        // Kinds without a branch here, including ones other constructors use, fall into the else
        // branch and get the flow pair.
        when (kind) {
            18 -> {
                this.first = AtomicReference<Any>()
                this.second = y2.e(0)
            }
            19 -> {
                // Kind 19 layout read by findMatching and getOrAddBucket: an ordered list of
                // bucket names and a map from name to entry list.
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any, Any?>()
            }
            21 -> {
                // Kind 21 layout: the two i_2 sets that hasPending and updateSets read.
                this.first = i_2(29)
                this.second = i_2(29)
            }
            24 -> {
                this.first = c4.e(arrayOfNulls<h0_2>(16))
            }
            27 -> {
                this.first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
            }
            29 -> {
                this.first = c4.e(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any>()
            }
            else -> {
                // The flow starts with a k_2 whose count is 1 shl 31, which is Int.MIN_VALUE;
                // advance adds one per call, so the first advance yields -2147483647 and the count
                // wraps on Int overflow.
                val looper = u0_2.c(k_2(1 shl 31, null)) as f1_2<Any?>
                this.first = looper
                // second wraps the same flow instance, so both slots see the same state.
                this.second = h8.j_2(0, looper)
            }
        }
    }

    /**
     * x is accepted but never stored.
     */
    public constructor(d: m3.d_2, e0: a3.e0_2, x: x_2) : this(3, d, e0)

    /**
     * Kind 14: r always returns first, and toString prints it as ObservableProperty.
     */
    public constructor(o: Any?, initializer: gg.a_2<*>) : this(14, o, initializer as kotlin.jvm.internal.l_2<*>)

    /**
     * Kind 16 polynomial over field a; coefficients run from highest degree down to the constant
     * term, and leading zeros are stripped so degree() equals array length minus one.
     */
    public constructor(a: je.a_2, indices: IntArray) : this(16, a, null) {
        // An empty array has no degree at all, so it is rejected.
        if (indices.isEmpty()) {
            throw IllegalArgumentException()
        }
        var firstNonZero: Int = 1
        val coefficientsLength: Int = indices.size
        // Examples: [0, 0, 3, 1] skips to index 2 and stores [3, 1]; [0, 0] is all zeros and
        // becomes [0]; a one-element [0] or any array with a non-zero head is stored as passed,
        // without a copy.
        if (coefficientsLength > 1 && indices.get(0) == 0) {
            while (firstNonZero < coefficientsLength && indices.get(firstNonZero) == 0) {
                firstNonZero++
            }
            if (firstNonZero == coefficientsLength) {
                this.second = intArrayOf(0)
            } else {
                val c: IntArray = IntArray(coefficientsLength - firstNonZero)
                indices.copyInto(c, 0, firstNonZero, firstNonZero + c.size)
                this.second = c
            }
        } else {
            this.second = indices
        }
    }

    public constructor(i1: Int, value: i0_2) : this(5, value, null) {
        // The f9.e in second is built with this holder, so the cache can reach back to the holder
        // that owns it.
        this.second = f9.e(i1, this)
    }

    public constructor(t: t_2) : this(20, t, null) {
        // reading the static field initializes its class
        y2.i0_2.a
        this.second = y2.z_2()
    }

    public constructor(node: h0_2, value: j0_2) : this(22, node, a4.b.u(value))

    /**
     * Kind 10 always starts with a fresh empty map in first.
     */
    public constructor(d2f: d2.f_2) : this(10, HashMap<Any, Any?>(), d2f)

    public override fun toString(): String {
        when (this.kind) {
            7 -> return "Bounds{lower=" + this.first + " upper=" + this.second + "}"
            14 -> {
                return "ObservableProperty(value=" + this.first + ")"
            }
            // Terms are printed from the highest degree down, zero coefficients are skipped, and a
            // coefficient of 1 is left out except for the constant term.
            16 -> {
                if (isZero()) {
                    return "0"
                }
                // Capacity guess of eight characters per degree; the builder grows if that is too
                // small.
                val result = StringBuilder(degree() * 8)
                for (degree in degree() downTo 0) {
                    var coefficient = coefficient(degree)
                    if (coefficient == 0) {
                        continue
                    }
                    if (coefficient < 0) {
                        // Only the leading term gets a bare minus sign; later negative terms get a
                        // spaced " - ".
                        if (degree == this.degree()) result.append("-") else result.append(" - ")
                        coefficient = -coefficient
                    } else if (result.isNotEmpty()) {
                        result.append(" + ")
                    }
                    if (degree == 0 || coefficient != 1) {
                        val field = this.first as je.a_2
                        // Unreachable in practice, since zero coefficients were skipped above.
                        if (coefficient == 0) {
                            throw IllegalArgumentException()
                        }
                        // The coefficient indexes field.b, and the looked-up value is printed as
                        // '1' for 0, 'a' for 1, or 'a^' followed by the value.
                        val alphaPower = field.b[coefficient]
                        when (alphaPower) {
                            0 -> {
                                result.append('1')
                            }
                            1 -> {
                                result.append('a')
                            }
                            else -> {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                    }
                    // Example: coefficient 1 at degree 3 renders as just "x^3", while degree 1
                    // renders as "x" with no exponent.
                    if (degree != 0) {
                        if (degree == 1) {
                            result.append('x')
                        } else {
                            result.append("x^")
                            result.append(degree)
                        }
                    }
                }
                return result.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    @Synchronized
    public fun findMatching(c1: Class<*>, c2: Class<*>): ArrayList<Any?> {
        val result: ArrayList<Any?> = ArrayList()
        val iterator = (first as kotlin.collections.ArrayList<String?>).iterator()
        while (iterator.hasNext()) {
            val bucketId: String? = iterator.next()

            val entries = (second as kotlin.collections.HashMap<String?, kotlin.collections.List<kb.c_2<*, *>>>)
                .get(bucketId)

            if (entries == null) continue

            for (entry: kb.c_2<*, *> in entries) {
                // The contains check removes duplicates found across buckets, at linear cost per
                // match.
                if (entry.a.isAssignableFrom(c1) && c2.isAssignableFrom(
                        entry
                            .b
                    ) && !result
                        .contains(entry.b)
                ) {
                    result.add(entry.b)
                }
            }
        }

        return result
    }

    @Synchronized
    public fun getOrAddBucket(str: String): MutableList<Any?> {
        val arrayOfNulls =
            first as kotlin.collections.ArrayList<String?>
        if (!arrayOfNulls.contains(str)) {
            arrayOfNulls.add(str)
        }
        var list: MutableList<Any?>? =
            (second as kotlin.collections.HashMap<String, MutableList<Any?>>)
                .get(str)
        if (list == null) {
            list = ArrayList<Any?>()
            (second as kotlin.collections.HashMap<String, MutableList<Any?>>).put(str, list)
        }
        return list
    }

    public fun hasPending(): Boolean {
        // True unless the P of both sets is empty.
        return !(
            ((second as i_2).P as z1_2).isEmpty() &&
                ((first as i_2).P as z1_2).isEmpty()
            )
    }

    public fun isZero(): Boolean {
        // Works because the constructor strips leading zeros, so only the single-element [0] has a
        // zero head.
        return (second as kotlin.IntArray)[0] == 0
    }

    /**
     * Combines each coefficient with the argument through the field's b; an argument of 0 returns
     * the field's c and 1 returns this unchanged, without a copy.
     */
    public fun scale(degree: Int): VariantHolder {
        val a: je.a_2 = first as je.a_2
        if (degree == 0) return a.c
        if (degree == 1) return this

        val size: Int = (second as IntArray).size
        val product: IntArray = IntArray(size)
        for (i in 0 until size) {
            product[i] =
                (first as je.a_2).b(
                    (
                        second
                            as
                            IntArray
                        )[
                            i
                        ],
                    degree,
                )
        }
        // Building through the polynomial constructor strips any leading zeros the products
        // produced.
        return VariantHolder(a, product)
    }

    public fun advance(o: Any?) {
        // Needs a holder built by the else branch of the kind-only constructor, where first is the
        // f1_2 flow.
        val flow = first as f1_2<Any?>
        // The next value keeps a running count: the current count plus one, paired with the new
        // payload o.
        val next = k_2(((flow.value as k_2).C as Number).toInt() + 1, o)
        flow.k(null, next)
    }

    /**
     * With z1 true the node is passed to d of both sets; otherwise it goes to second only when
     * first's P does not contain it.
     */
    public fun updateSets(h0: h0_2, z1: Boolean) {
        if (z1) {
            (first as i_2).d(h0)
            (second as i_2).d(h0)
        } else if (!
            ((first as i_2).P as z1_2).contains(h0)
        ) {
            (second as i_2).d(h0)
        }
    }

    public fun addPolynomial(c: VariantHolder): VariantHolder {
        // Both operands must share an equal field; mixing fields throws.
        if (first != c.first) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        // Zero operands return the other polynomial itself, not a copy.
        if (isZero()) return c
        if (c.isZero()) return this

        var smallerCoefficients: IntArray = second as IntArray
        var largerCoefficients: IntArray = c.second as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp: IntArray = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff: IntArray = IntArray(largerCoefficients.size)
        val lengthDiff: Int = largerCoefficients.size - smallerCoefficients.size
        // Example: [1, 2, 3] plus [5, 6] gives lengthDiff 1, copies [1], then 2 xor 5 = 7 and 3
        // xor 6 = 5, giving [1, 7, 5].
        largerCoefficients.copyInto(sumDiff, 0, 0, lengthDiff)

        for (i in lengthDiff until largerCoefficients.size) {
            // Coefficients add with xor, so equal terms cancel to zero and the constructor then
            // strips any new leading zeros.
            sumDiff[i] = smallerCoefficients.get(i - lengthDiff) xor largerCoefficients.get(i)
        }

        return VariantHolder((first as je.a_2), sumDiff)
    }

    /**
     * Index counts from the constant term: coefficient(0) is the last array element, and i above
     * degree() throws.
     */
    public fun coefficient(i: Int): Int {
        val coefficients: IntArray = second as kotlin.IntArray
        return coefficients.get(coefficients.size - 1 - i)
    }

    public fun degree(): Int {
        return (second as IntArray).size - 1
    }

    /**
     * a = 0 gives the constant term, a = 1 the xor of all coefficients, and any other a a
     * Horner-style fold from the highest coefficient through field.b.
     */
    public fun evaluateAt(a: Int): Int {
        val coefficients: IntArray = second as kotlin.IntArray
        if (a == 0) {
            return coefficient(0)
        }
        if (a == 1) {
            var result: Int = 0
            for (coefficient: Int in coefficients) {
                // reading the static field initializes its class
                je.a_2.h
                result = result xor coefficient
            }
            return result
        }
        // Example of the fold on [c2, c1, c0]: result starts at c2, becomes b(a, c2) xor c1, then
        // b(a, that) xor c0.
        var result: Int = coefficients[0]
        var i: Int = 1
        while (i < coefficients.size) {
            result =
                (first as je.a_2).b(
                    a,
                    result,
                ) xor coefficients[i]
            i++
        }
        return result
    }

    public fun stateValue(): j0_2 {
        return (second as n1_2).value as j0_2
    }

    /**
     * A CancellationException for target 2 is logged through k as an expected outcome with no
     * throwable; every other failure goes through G along with the target name and the exception.
     */
    override fun G(e1: Throwable) {
        val target = (first as j_2).f
        if (target == 2 && e1 is CancellationException) {
            cd.a_2.k("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        cd.a_2.G("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + xc.f_2.v(target), e1)
    }

    override fun a(i1: Int) {
        // Values of 40 and above call q(-1) on the cache; values from 10 to 19 call q with half of
        // the current c; every other value does nothing.
        if (i1 >= 40) {
            (second as f9.e).q(-1)
            return
        }
        if (10 <= i1 && i1 < 20) {
            val cache: m1_2 = second as f9.e
            // c is read under the cache's g lock; for example, c of 1000 leads to q(500).
            val currentSize: Int = synchronized(cache.g as z2.b) {
                cache.c
            }
            cache.q(currentSize / 2)
            return
        }
    }

    /**
     * Both b and n send the callback to the executor that g put into ii.n; they differ only in the
     * payload and the code passed to the runnable, 4 here and 3 in n.
     */
    override fun b(call: d_2<Any?>, e1: Throwable) {
        val executor: Executor = (second as ii.n).C
        val callback = first as ii.g_2<Any?>
        executor.execute(androidx.fragment.app.e(this, callback, e1, 4))
    }

    override fun c(o: Any?): Any? {
        return (second as gg.c_2<Any?, Any?>).invoke(o)
    }

    override fun d(task: qd.j_2<Any?>): Any? {
        // When task.i() is false the task is returned unchanged; only a result bundle holding the
        // "google.messenger" key triggers a new request through client.a with the original bundle.
        val client = first as lc.c_2
        val bundle = second as Bundle
        if (!task.i()) {
            return task
        }
        val result = task.g() as Bundle?
        return if (result != null && result.containsKey("google.messenger")) {
            client.a(bundle).j(lc.i_2.U, lc.e.V)
        } else {
            task
        }
    }

    override fun e(o: Any?) {
        val request = o as m2.k_2
        ((second as a2_2).P as m2.c_2).c(request)
    }

    /**
     * Parsing and callback delivery are guarded separately: a parse failure is sent to callback.b
     * and the method returns, while a failure inside the callback itself is printed and swallowed
     * so it never leaves this method.
     */
    override fun f(call: h_2, response: e0_2) {
        val callback = first as ii.g_2<Any?>
        val ownerCall = second as z_2<Any?>
        val parsed: r0_2<Any?> = try {
            ownerCall.d(response)
        } catch (e1: Throwable) {
            // Every caught throwable is passed to z0_2.q before anything else is done with it.
            z0_2.q(e1)
            try {
                callback.b(ownerCall, e1)
            } catch (e2: Throwable) {
                z0_2.q(e2)
                e2.printStackTrace()
            }
            return
        }
        try {
            callback.n(ownerCall, parsed)
        } catch (e1: Throwable) {
            z0_2.q(e1)
            e1.printStackTrace()
        }
    }

    /**
     * Without an executor the call is returned unwrapped; otherwise it is wrapped in ii.n, whose C
     * field b and n later use.
     */
    override fun g(call: z_2<Any?>): Any? {
        val executor = second as Executor?
        if (executor == null) {
            return call
        }
        return ii.n(executor, call)
    }

    override fun getRoot(): View {
        // Kinds 0 and 1 have their own view types; any other kind is assumed to hold a
        // TextRoundedFrameLayout.
        return when (kind) {
            0 -> first as PlayButtonView
            1 -> first as g.p_2
            else -> first as TextRoundedFrameLayout
        }
    }

    override fun h(): Type {
        return first as Type
    }

    override fun i(mode: m1.b, item: MenuItem): Boolean {
        return (first as m1.a_2).i(mode, item)
    }

    /**
     * Forwards to the wrapped callback first, then tears down the delegate held in second; m0 is
     * handed to onSupportActionModeFinished before being cleared, so that order must stay.
     */
    override fun j(mode: m1.b) {
        (first as m1.a_2).j(mode)
        val delegate = second as k1.c0_2
        if (delegate.o0 != null) {
            delegate.d0.decorView.removeCallbacks(delegate.p0)
        }
        // Any running animator in q0 is passed to b before a fresh one, set to 0 and given a
        // listener that holds this holder, replaces it.
        if (delegate.n0 != null) {
            val previous: s0_2? = delegate.q0
            if (previous != null) {
                previous.b()
            }
            val animator: s0_2 = n0_2.a(delegate.n0)
            animator.a(0.0f)
            delegate.q0 = animator
            animator.d(u_2(2, this))
        }
        (delegate.f0 as k1.m_2).onSupportActionModeFinished(delegate.m0)
        delegate.m0 = null
        val root: ViewGroup = delegate.s0
        // reading the static field initializes its class
        n0_2.a
        d0_2.c(root)
        delegate.J()
    }

    override fun k(key: f9.a_2, bitmap: Bitmap, map: Map<String, Any>) {
        // Bitmaps no larger than the cache's b, read under its g lock, go into second; larger ones
        // are removed from second by key and handed to the i0_2 in first.
        val size = vc.a_2.c(bitmap)
        val cache: m1_2 = second as f9.e
        val maxSize: Int = synchronized(cache.g as z2.b) {
            cache.b
        }
        if (size <= maxSize) {
            (second as f9.e).l(key, f9.d_2(bitmap, map, size))
            return
        }
        (second as f9.e).m(key)
        (first as i0_2).l(key, bitmap, map, size)
    }

    override fun l(b1: j4.b, o: Any?): Any? {
        return (first as gg.e<Any?, Any?, Any?>).invoke(b1, o)
    }

    /**
     * Returns null when second has no entry for the key; otherwise copies the entry's a and b into
     * a new f9.b.
     */
    override fun m(key: f9.a_2): f9.b? {
        val entry = (second as f9.e).h(key) as f9.d_2?
        if (entry != null) {
            return f9.b(entry.a, entry.b)
        }
        return null
    }

    override fun n(call: d_2<Any?>, response: r0_2<Any?>) {
        val executor: Executor = (second as ii.n).C
        val callback = first as ii.g_2<Any?>
        executor.execute(androidx.fragment.app.e(this, callback, response, 3))
    }

    /**
     * The IOException goes to the callback together with the call held in second; anything the
     * callback throws is printed and swallowed.
     */
    override fun o(call: h_2, e1: IOException) {
        try {
            (first as ii.g_2<Any?>).b(second as z_2<Any?>, e1)
        } catch (e2: Throwable) {
            z0_2.q(e2)
            e2.printStackTrace()
        }
    }

    override fun p(mode: m1.b, menu: Menu): Boolean {
        // d0_2.c runs on the delegate's s0 before the wrapped callback sees the menu.
        val root: ViewGroup = (second as k1.c0_2).s0
        // reading the static field initializes its class
        n0_2.a
        d0_2.c(root)
        return (first as m1.a_2).p(mode, menu)
    }

    override fun q(mode: m1.b, menu: Menu): Boolean {
        return (first as m1.a_2).q(mode, menu)
    }

    /**
     * Ignores both the receiver and the property and always returns first.
     */
    override fun r(o: Any?, property: ng.l_2<*>): Any? {
        return first
    }

    public companion object {
        @JvmStatic
        public fun drainNodes(h0: h0_2) {
            if ((h0.y0.d === c0_2.Idle) && !h0.r() && !h0.s() && !app.chat.adapter.H0 && app.chat.adapter.I()) {
                val head: p_2 = h0.x0.e
                // The loop stops at the first node in the x0 chain whose V lacks the 256 bit.
                if ((h0.x0.e.V and 256) != 0) {
                    var nodeChild: p_2? = head
                    while (nodeChild != null) {
                        if ((nodeChild.U and 256) != 0) {
                            var pendingNodes: c4.e<p_2>? = null
                            var iterator: p_2? = nodeChild
                            while (iterator != null) {
                                if (iterator is l5.p_2) {
                                    iterator.f(l5.f_2.t(iterator, 256))
                                } else if ((iterator.U and 256) != 0 && iterator is m_2) {
                                    var next: p_2? =
                                        iterator
                                            .h0

                                    // Exactly one flagged child becomes the next node with no
                                    // allocation; a second flagged child moves the current node
                                    // and all later flagged children into pendingNodes instead.
                                    var childNodes: Int = 0
                                    while (next != null) {
                                        if ((next.U and 256) != 0) {
                                            childNodes++
                                            if (childNodes == 1) {
                                                iterator = next
                                            } else {
                                                if (pendingNodes == null) {
                                                    pendingNodes = c4.e(arrayOfNulls<p_2>(16))
                                                }
                                                if (iterator != null) {
                                                    pendingNodes.c(iterator)
                                                    iterator = null
                                                }
                                                pendingNodes.c(next)
                                            }
                                        }
                                        next = next.X
                                    }
                                    // The continue skips the pending lookup, so the walk goes
                                    // straight into the single flagged child.
                                    if (childNodes == 1) {
                                        continue
                                    }
                                }
                                // Takes the next node to visit from pendingNodes through l5.f_2.f.
                                iterator = l5.f_2.f(pendingNodes)
                            }
                        }
                        if ((nodeChild.V and 256) == 0) {
                            break
                        }
                        nodeChild = nodeChild.X
                    }
                }
            }
            // G0 is always cleared, whether or not the scan ran.
            app.chat.adapter.G0 = false
            val children = h0.z()
            val content = children.C
            val size = children.U
            // Recurses into every child from h0.z(), so call depth grows with tree depth.
            for (i in 0 until size) {
                drainNodes(content[i] as h0_2)
            }
        }
    }
}
