/*
 * Implements a one-argument function whose behaviour is chosen by `kind`, with `first` and
 * `second` holding the values each branch casts to its own types. `invoke` switches on `kind`.
 * Most branches run one short action on the captured pair and return sf.a0_2.a, while several
 * return a b3.g0_2 built from a branch-specific tag and the same pair. Kind 5 hands off to
 * `resolveFont`, which picks a font by weight, loads it through a cache guarded by a shared lock,
 * and falls back to a system loader. The three fields are set once at construction and read fresh
 * on each call, so one instance can be invoked repeatedly.
 */
package app.animation

import app.tasks.d2_2
import app.tasks.x2_2
import app.tasks.y1_2
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import b3.p1_2
import b3.r1_2
import b3.s1_2
import b3.t1_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.h5_2
import e3.l2_2
import e3.v1_2
import e3.x1_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Lambda is given arity 1, so every branch receives its single input as `arg`, even branches that
 * ignore it.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), gg.c_2 {

    /**
     * Fixes `kind` at 28, the branch that calls `b` on each element of `firstItems` and then of
     * `secondItems`, passing every element the same `arg`.
     */
    constructor(firstItems: ArrayList<*>, secondItems: List<*>, flag: Boolean) : this(28, firstItems, secondItems)

    /**
     * `arg` is used only as the completion callback handed to the deferred loader at 262. The
     * result is an a6.j0_2 for a value ready now, an a6.i0_2 wrapping pending work, or the
     * system-loader result from the block at the end.
     */
    private fun resolveFont(arg: Any?): Any? {
        val onAsyncCompletion = arg as gg.c_2
        val resolver = first as a6.l_2
        val asyncAdapter = resolver.d
        val request = second as a6.h0_2
        val platformLoader = resolver.a
        val fallback = resolver.f
        val family = request.a
        var result: Any?
        if (family !is a6.n) {
            result = null
        } else {
            val fonts = family.U
            val weight = request.b
            val style = request.c
            // A font is an exact match only when its weight equals the requested one and the
            // requested style is 0; with any other style this loop adds nothing. Example: weight
            // 400, style 0 and fonts at 400 and 700 keep just the 400 font.
            var matched: ArrayList<Any?> = ArrayList(fonts.size)
            for (i in 0 until fonts.size) {
                val font = fonts[i]
                if ((font as a6.c0_2).b == weight && style == 0) {
                    matched.add(font)
                }
            }
            if (matched.isEmpty()) {
                // The filter tests only `style`, so `narrowed` is either a full copy (style 0) or
                // empty, and in both cases `candidates` holds the same fonts as `fonts`.
                val narrowed: ArrayList<Any?> = ArrayList(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if (style == 0) {
                        narrowed.add(font)
                    }
                }
                val candidates: List<*> = if (!narrowed.isEmpty()) narrowed else fonts
                // The sign of `order`, and in the else branch the sign of `weight.a(medium)`,
                // choose one of three nearest-weight scans below.
                val order = weight.a(a6.u_2.P)
                val target = weight.C
                // No exact match: pick the nearest available weight, searching lighter or heavier first depending on the requested weight.
                if (order < 0) {
                    // After the scan `lighter` holds the largest C below `target` and `heavier`
                    // the smallest above; a candidate equal to `target` sets both and stops the
                    // scan. Here the lighter side wins, e.g. target 350 with candidates at 300 and
                    // 500 picks 300.
                    var lighter: a6.u_2? = null
                    var heavier: a6.u_2? = null
                    for (i in 0 until candidates.size) {
                        val candidateWeight = (candidates[i] as a6.c0_2).b
                        val value = candidateWeight.C
                        if (value < target) {
                            if (lighter == null || value > lighter.C) {
                                lighter = candidateWeight
                            }
                        } else {
                            if (value <= target) {
                                lighter = candidateWeight
                                heavier = lighter
                                break
                            }
                            if (heavier == null || value < heavier.C) {
                                heavier = candidateWeight
                            }
                        }
                    }
                    // The heavier weight is used only when nothing lighter than the target exists.
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // Every candidate whose weight equals the chosen one is collected, so several
                    // fonts of one weight can match; only the first is loaded at 206.
                    matched = ArrayList(candidates.size)
                    for (i in 0 until candidates.size) {
                        val font = candidates[i]
                        if ((font as a6.c0_2).b == lighter) {
                            matched.add(font)
                        }
                    }
                } else {
                    val medium = a6.u_2.U
                    // Same scan as above, but the heavier side wins: target 600 with candidates at
                    // 500 and 800 picks 800, and with only 500 present it picks 500.
                    if (weight.a(medium) > 0) {
                        var lighter: a6.u_2? = null
                        var heavier: a6.u_2? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates[i] as a6.c0_2).b
                            val value = candidateWeight.C
                            if (value < target) {
                                if (lighter == null || value > lighter.C) {
                                    lighter = candidateWeight
                                }
                            } else {
                                if (value <= target) {
                                    lighter = candidateWeight
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || value < heavier.C) {
                                    heavier = candidateWeight
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as a6.c0_2).b == lighter) {
                                matched.add(font)
                            }
                        }
                    } else {
                        // This scan skips candidates whose C exceeds medium.C and prefers the
                        // heavier survivor. Example: target 450 with candidates 300 and 480, both
                        // at most medium.C, picks 480.
                        var lighter: a6.u_2? = null
                        var heavier: a6.u_2? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates[i] as a6.c0_2).b
                            if (candidateWeight.C <= medium.C) {
                                val value = candidateWeight.C
                                if (value < target) {
                                    if (lighter == null || value > lighter.C) {
                                        lighter = candidateWeight
                                    }
                                } else {
                                    if (value <= target) {
                                        lighter = candidateWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.C) {
                                        heavier = candidateWeight
                                    }
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as a6.c0_2).b == lighter) {
                                matched.add(font)
                            }
                        }
                        // When no candidate at or below medium.C matched, a second pass considers
                        // only candidates at or above `floor.C`, again preferring the heavier
                        // side.
                        if (matched.isEmpty()) {
                            val floor = a6.u_2.U
                            var below: a6.u_2? = null
                            var above: a6.u_2? = null
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates[i] as a6.c0_2).b
                                if (floor == null || candidateWeight.C >= floor.C) {
                                    val value = candidateWeight.C
                                    if (value < target) {
                                        if (below == null || value > below.C) {
                                            below = candidateWeight
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = candidateWeight
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.C) {
                                            above = candidateWeight
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as a6.c0_2).b == below) {
                                    matched.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // The cache pairs a lock `V` with two stores: `P` is tried first via `h`, then `U` via
            // `g`, both keyed by a6.f_2(font).
            val cache = asyncAdapter.a
            val pair: sf.k_2
            if (matched.size > 0) {
                val font = matched[0] as a6.c0_2
                val lock = cache.V as d2.f_2
                var loaded: Any? = null
                var cached = false
                // Only the lookup holds the lock; the load below runs outside it, and its result
                // is written under a second hold at 242.
                synchronized(lock) {
                    val key = a6.f_2(font)
                    var entry = (cache.P as p8.m1_2).h(key) as a6.e?
                    if (entry == null) {
                        entry = (cache.U as y2.e0_2).g(key) as a6.e?
                    }
                    // A hit sets `cached` even when the entry holds null. A null load stored in
                    // `U` at 244 is therefore found on later calls, is not loaded again, and goes
                    // to the fallback at 250.
                    if (entry != null) {
                        loaded = entry.a
                        cached = true
                    }
                }
                if (!cached) {
                    loaded = try {
                        val context: Context = platformLoader.P
                        if (font is a6.c0_2) {
                            // A restricted context yields null, and the `!!` at 230 then throws;
                            // the catch turns that, like any other exception from the load, into
                            // fallback.invoke(request).
                            val typeface: Typeface? = if (context.isRestricted) {
                                null
                            } else {
                                y6.k_2.a(context, font.a, TypedValue(), 0, null, false)
                            }
                            var loadedFont: Any? = typeface!!
                            // On API 26 and above the typeface is passed through a6.f0_2.a with
                            // `font.c` and the context; below that it is used unchanged.
                            if (Build.VERSION.SDK_INT >= 26) {
                                loadedFont = a6.f0_2.a(typeface, font.c, context)
                            }
                            loadedFont
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        fallback.invoke(request)
                    }
                    val key = a6.f_2(font)
                    synchronized(cache.V as d2.f_2) {
                        // A null result goes into `U` as a6.e(null) and anything else into `P`, so
                        // both are seen by the lookup at 212 and 214.
                        if (loaded == null) {
                            (cache.U as y2.e0_2).l(key, a6.e(null))
                        } else {
                            (cache.P as p8.m1_2).l(key, a6.e(loaded))
                        }
                    }
                }
                val value = if (loaded == null) fallback.invoke(request) else loaded
                // The loaded or fallback value is passed to h5_2.L along with `request.d`, the
                // font and the requested weight and style, and the pair carries its result.
                val adjusted = h5_2.L(request.d, value, font, request.b, request.c)
                pair = sf.k_2(null, adjusted)
            } else {
                val value = fallback.invoke(request)
                pair = sf.k_2(null, value)
            }
            val pending = pair.C as List<*>?
            val immediate = pair.P
            // A null `pending` gives an immediately usable result wrapped with `true`; otherwise
            // the work in `pending` continues asynchronously.
            if (pending == null) {
                result = a6.j0_2(immediate, true)
            } else {
                // The deferred object gets the pending list, the immediate value, the request, the
                // cache, the completion callback and the platform loader. It is launched on
                // `asyncAdapter.b` and also wrapped in the returned a6.i0_2, so callers hold the
                // same object that the launched block works on.
                val deferred = a6.d_2(pending, immediate, request, asyncAdapter.a, onAsyncCompletion, platformLoader)
                sg.b0_2.u(asyncAdapter.b, null, sg.z_2.UNDISPATCHED, a1.c_2(deferred, null, 1), 1)
                result = a6.i0_2(deferred)
            }
        }
        if (result == null) {
            val fallbackLoader = (first as a6.l_2).e_2
            val fallbackRequest = second as a6.h0_2
            val systemLoader = fallbackLoader.P as a6.a0_2
            val requestedFamily = fallbackRequest.a
            val requestedStyle = fallbackRequest.c
            val requestedWeight = fallbackRequest.b
            // A null family or an a6.h_2 goes to `c` with style before weight, and an a6.w_2 goes
            // to `a` with the family, then weight, then style. Any other family type leaves
            // `platformResult` null and triggers the exception below.
            val platformResult: a6.j0_2? = if (requestedFamily == null || requestedFamily is a6.h_2) {
                a6.j0_2(systemLoader.c(requestedStyle, requestedWeight), true)
            } else if (requestedFamily is a6.w_2) {
                a6.j0_2(systemLoader.a(requestedFamily, requestedWeight, requestedStyle), true)
            } else {
                null
            }
            if (platformResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = platformResult
        }
        return result
    }

    override fun invoke(arg: Any?): Any? {
        // Each branch casts `first`, `second` and `arg` to its own types, so a `kind` paired with
        // the wrong values fails with ClassCastException at its first cast.
        when (kind) {
            // Kind 0 calls `d` on `arg` with `first`, two zeros and the value from `second`'s
            // `c.g()`.
            0 -> {
                (arg as j5.s0_2).d(first as j5.t0_2, 0, 0, (second as l0_2).c.g())
                return sf.a0_2.a
            }
            1 -> {
                val owner = first as a4.e
                val entry = second as a4.d_2
                // The emptiness check shares the lock with the removal, so callers that also lock
                // `P` never see `V` empty while `X` still holds its old value.
                synchronized(owner.P) {
                    owner.V.remove(entry)
                    if (owner.V.isEmpty()) {
                        owner.X.set(0)
                    }
                }
                return sf.a0_2.a
            }
            // Kind 2 removes the continuation from `owner.c` under the `b_2` lock.
            2 -> {
                val owner = first as a4.w0_2
                val continuation = second as sg.k_2
                synchronized(owner.b_2) {
                    (owner.c as ArrayList<Any?>).remove(continuation)
                }
                return sf.a0_2.a
            }
            // Kind 3 combines the stored `error` with `arg`. A null `error` leaves the close cause
            // null whatever `arg` is. A CancellationException in `arg` is dropped, leaving `error`
            // alone. Any other non-null cause is passed with `error` to e4_2.e before `error`
            // becomes the close cause.
            3 -> {
                var cause = arg as Throwable?
                val recomposer = first as d2_2
                val error = second as Throwable?

                synchronized(recomposer.b_2) {
                    val closeCause = if (error != null) {
                        if (cause != null) {
                            if (cause is CancellationException) {
                                cause = null
                            }
                            if (cause != null) {
                                e4_2.e(error, cause)
                            }
                        }
                        error
                    } else {
                        null
                    }
                    // Both the close cause and the switch to ShutDown happen inside the same lock,
                    // so lock holders never see one without the other.
                    recomposer.d = closeCause
                    recomposer.t.k(null, y1_2.ShutDown)
                }
                return sf.a0_2.a
            }
            // Kind 4 passes `arg` to `first.y`, then to `second.a` only when `second` is non-null.
            4 -> {
                (first as a4.y_2).y(arg)
                val function1 = second as y2.f0_2?
                if (function1 != null) {
                    function1.a(arg)
                }
                return sf.a0_2.a
            }
            5 -> {
                return resolveFont(arg)
            }
            // Kind 6 works under the `P` lock: when `loadResult.a()` is true it calls `l` with the
            // request and result, otherwise `m` with the request alone.
            6 -> {
                val loadResult = arg as a6.k0_2
                val cacheHolder = first as s3.k_2
                val lock = cacheHolder.P as d2.f_2
                val request = second as a6.h0_2

                synchronized(lock) {
                    if (loadResult.a())
                    {
                        (cacheHolder.U as p8.m1_2).l(request, loadResult)
                    }
                    else
                    {
                        (cacheHolder.U as p8.m1_2).m(request)
                    }
                }
                return sf.a0_2.a
            }
            7 -> {
                val state = first as b3.e0_2
                val entry = second as b3.b0_2
                state.a.c(entry)
                state.b_2.setValue(true)
                // Kinds 7, 9, 10, 11, 25 and 27 return b3.g0_2 with tags 0, 1, 2, 3, 5 and 6, each
                // carrying the same pair the branch received.
                return b3.g0_2(0, state, entry)
            }
            8 -> {
                // Kind 8 launches r1_2 for `second` on `first` and returns s1_2(0); kind 24
                // returns s1_2(1) instead.
                sg.b0_2.u(first as sg.y_2, null, sg.z_2.UNDISPATCHED, r1_2(second as t1_2, null), 1)
                return s1_2(0)
            }
            9 -> {
                val owner = first as t1_2
                val child = second as t1_2
                // Kind 9 adds the child to `owner.j` before returning; kind 10 adds nothing, and
                // kind 11 adds the listener to `owner.i`.
                owner.j.add(child)
                return b3.g0_2(1, owner, child)
            }
            10 -> {
                val owner = first as t1_2
                val handle = second as b3.m1_2
                return b3.g0_2(2, owner, handle)
            }
            11 -> {
                val owner = first as t1_2
                val listener = second as p1_2
                owner.i.add(listener)
                return b3.g0_2(3, owner, listener)
            }
            12 -> {
                // Kinds 12 and 13 both call `drawScope.a()` and then v4.e.n0 with 0, null and 60;
                // kind 12 draws `first.e`, while kind 13 draws `first` itself.
                val drawScope = arg as l5.j0_2
                drawScope.a()
                val shapeHolder = first as t4.c0_2
                v4.e.n0(drawScope, shapeHolder.e, second as t4.n, 0.0F, null, 60)
                return sf.a0_2.a
            }
            13 -> {
                val drawScope = arg as l5.j0_2
                drawScope.a()
                v4.e.n0(drawScope, first as t4.i_2, second as t4.n, 0.0F, null, 60)
                return sf.a0_2.a
            }
            14 -> {
                (first as g3.j_2).b(second as g3.h_2)
                return sf.a0_2.a
            }
            15 -> {
                // The position is read from `arg` before `first` runs, so the value written to
                // `state.a` is the one passed in.
                val position = (arg as s4.b).a
                (first as gg.a_2).invoke()
                val state = second as d3.p_2
                state.a.setValue(d3.n(position))
                return sf.a0_2.a
            }
            16 -> {
                // Kind 16 builds an event from `arg` and the string in `first`, then hands it with
                // the continuation in `second` to id.e.g.
                val event = q.b(arg as s.j0_2, first as String)
                id.e.g(second as sg.k_2, event)
                return sf.a0_2.a
            }
            17 -> {
                (first as e0.k_2).b((second as s.r0_2).a)
                return sf.a0_2.a
            }
            18 -> {
                (first as e3.a_2).a.l(second as e3.h_2)
                return sf.a0_2.a
            }
            19 -> {
                val delta = arg as e3.o_2
                val target = first as v3.n
                val node = second as e3.j0_2
                // When `node.v0` is true the offset is scaled by -1.0, reversing its direction.
                val scaled = s4.b.h(if (node.v0) -1.0F else 1.0F, delta.a)
                // The vertical case reads the low 32 bits of `scaled` as a float, any other
                // orientation the high 32. Example: a packed value with 3.0f high and -2.0f low
                // gives -2.0 when vertical and 3.0 otherwise.
                val orientation = node.r0
                // Takes the component of the offset along the node's orientation.
                val amount = Float.fromBits((if (orientation == e3.y0_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
                // Both cases write what the scrollable returns to `state.i` and reset `state.j` to
                // 0; tag 0 uses `i` on the scrollable and a v3.m_2 owner, every other tag uses `h`
                // and a y3.g_2 owner.
                when (target.a) {
                    0 -> {
                        val scrollable = target.b as v3.p_2
                        val owner = scrollable.o as v3.m_2
                        val consumed = scrollable.i(amount)
                        val state = owner.a
                        state.i.i(consumed)
                        state.j.i(0.0F)
                    }
                    else -> {
                        val scrollable = target.b as v3.p_2
                        val owner = scrollable.o as y3.g_2
                        val consumed = scrollable.h(amount)
                        val state = owner.a
                        state.i.i(consumed)
                        state.j.i(0.0F)
                    }
                }
                return sf.a0_2.a
            }
            20 -> {
                val delta = arg as e3.o_2
                val scope = first as v1_2
                val node = second as x1_2
                val offset = delta.a
                // The same offset goes to s4.b.a with 1 for Horizontal and 2 for any other
                // orientation, and the result goes to `scope.a` with 1.
                scope.a(1, if (node.d == e3.y0_2.Horizontal) s4.b.a(0.0F, 1, offset) else s4.b.a(0.0F, 2, offset))
                return sf.a0_2.a
            }
            21 -> {
                val holder = first as l2_2
                // The pending amount is read and zeroed before the callback runs, so each amount
                // is handed over once and a call from inside the callback finds 0.
                val pending = holder.e
                holder.e = 0.0f
                (second as gg.c_2).invoke(pending)
                return sf.a0_2.a
            }
            22 -> {
                val event = arg as MotionEvent
                val filter = second as f5.z_2
                // Masked action 0 is ACTION_DOWN: only that event sets the dispatch state from the
                // handler's Boolean result, and later events are forwarded with their result
                // ignored. A null handler throws on any event.
                if (event.getActionMasked() == 0) {
                    val state = first as a6.g_2
                    val onTouchEvent = filter.C
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    state.U = if (onTouchEvent.invoke(event) as Boolean) {
                        f5.x_2.Dispatching
                    } else {
                        f5.x_2.NotDispatching
                    }
                } else {
                    val onTouchEvent = filter.C
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    onTouchEvent.invoke(event)
                }
                return sf.a0_2.a
            }
            23 -> {
                val options = arg as f8.e0_2
                val controller = second as f8.n
                val animation = options.a
                // Both fields of `options.a` are zeroed on every call, whatever the destination
                // is.
                animation.b = 0
                animation.c = 0
                val destination = first as f8.v
                if (destination is f8.y_2) {
                    // The walk stops at the first parent equal to the current entry's destination.
                    // Only when no parent matches are `options.d`, `e` and `f` set from
                    // com.bumptech.glide.c_2.q and a fresh f8.i0_2 with `b` true; `e` is first set
                    // false and then replaced by `popUpTo.a`.
                    val iterator = cd.a_2.o(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            options.d = com.bumptech.glide.c_2.q(controller.g()).X
                            options.e = false
                            val popUpTo = f8.i0_2()
                            popUpTo.b = true
                            options.e = popUpTo.a
                            options.f = popUpTo.b
                            break
                        } else {
                            val parent = iterator.next() as f8.v
                            val currentEntry = controller.f()
                            val current = if (currentEntry != null) currentEntry.P else null
                            if (parent == (if (current != null) current.P else null)) {
                                break
                            }
                        }
                    }
                }
                return sf.a0_2.a
            }
            24 -> {
                val controller = first as f8.b0_2
                val owner = second as LifecycleOwner
                val observer = controller.s
                // The observer moves only when the owner changes: it is removed from the previous
                // owner's lifecycle, if any, then added to the new one. Passing the current owner
                // again changes nothing.
                if (owner != controller.o) {
                    val previousOwner = controller.o
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    controller.o = owner
                    owner.lifecycle.addObserver(observer)
                }
                return s1_2(1)
            }
            25 -> {
                return b3.g0_2(5, first as x2_2, second as g8.i_2)
            }
            26 -> {
                val loadState = arg as h8.h_2?
                val loadType = first as h8.a0_2
                // A null load state gives source h8.z_2.d and a null mediator.
                val source = loadState?.d ?: h8.z_2.d
                val mediator = loadState?.e
                // Ordinals 0, 1 and 2 pass 6, 5 and 3 with the source to h8.z_2.a; any other
                // ordinal throws.
                val updated = when (loadType.ordinal) {
                    0 -> h8.z_2.a(source, 6)
                    1 -> h8.z_2.a(source, 5)
                    2 -> h8.z_2.a(source, 3)
                    else -> throw androidx.datastore.preferences.protobuf.j1_2()
                }
                return a6.g_2.j(
                    second as a6.g_2,
                    loadState,
                    updated,
                    mediator
                )
            }
            27 -> {
                val insetsHolder = first as i3.e1_2
                val view = second as View
                val insetsListener = insetsHolder.t
                // `s` counts calls: only the call that finds it at 0 installs the listener through
                // both helpers and as an attach listener, and requests insets only if the view is
                // already attached. Example: the first call installs and leaves `s` at 1; the
                // second only raises it to 2.
                if (insetsHolder.s == 0) {
                    h7.f0_2.h(view, insetsListener)
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insetsListener)
                    h7.n0_2.j(view, insetsListener)
                }
                insetsHolder.s++
                return b3.g0_2(6, insetsHolder, view)
            }
            28 -> {
                val placementScope = arg as j5.s0_2
                val firstItems = first as ArrayList<*>
                var i = 0
                // Elements run in list order, every element of `firstItems` before any of
                // `secondItems`.
                while (i < firstItems.size) {
                    (firstItems.get(i) as k3.s_2).b(placementScope)
                    i += 1
                }
                val secondItems = second as Collection<*>
                val count = secondItems.size
                var i2 = 0
                while (i2 < count) {
                    ((secondItems as List<*>).get(i2) as k3.s_2).b(placementScope)
                    i2 += 1
                }
                return sf.a0_2.a
            }
            else -> {
                // Every `kind` without its own branch lands here. A CancellationException sets
                // `d`, and only if `b` exists and its `P.cancel(true)` returns true are `a`, `b`
                // and `c` cleared. Any other Throwable goes to `completer.b`, and a null `arg`
                // passes `second.F()` to `completer.a`.
                val error = arg as Throwable?
                val completer = first as androidx.concurrent.futures.k_2
                if (error != null) {
                    if (error is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.P.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(error)
                    }
                } else {
                    completer.a((second as sg.f0_2).F())
                }
                return sf.a0_2.a
            }
        }
    }
}
