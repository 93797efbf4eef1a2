/*
 * Packs many unrelated suspend bodies behind one function object: the constructor fixes an integer
 * selector and up to five captured values, and each invoke call dispatches on the selector to a
 * private body that casts those slots back to the types it needs. The argument given to invoke
 * means something different for each body, such as a coroutine scope, a flow or a plain value, and
 * some bodies ignore it. The slots are read-only, so bodies share no mutable state of their own.
 * Ordering rules live inside each body, for example claiming a recomposer before running it and
 * releasing it in a finally block.
 */
package app.coroutine

import app.tasks.a1_2
import app.tasks.c2_2
import app.tasks.d2_2
import app.tasks.e1_2
import app.tasks.j1_2
import app.tasks.x2_2
import app.tasks.y1_2
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import b3.r0_2
import b3.t1_2
import b3.z0_2
import e3.b1_2
import e3.l2_2
import e3.r1_2
import e3.v1_2
import app.chat.api.SignInMutation
import graphql.SignInMutationData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import m5.t0_2
import q3.u1_2
import q3.x0_2
import request.FailureStep
import request.SuccessStep
import types.AuthType
import u3.j0_2
import w5.i0_2
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Suspend block shared by several call sites; [selector] picks the body and the slots hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class SdkCoroutine(
    private val selector: Int,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
    private val fourth: Any? = null,
    private val fifth: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Any selector outside 0 to 12, negatives included, falls through to the chain body. A slot or
     * argument of the wrong type fails with ClassCastException at the cast inside the chosen body,
     * not here.
     */
    override suspend fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> signIn()
            1 -> runRecomposer(p1 as CoroutineScope)
            2 -> collectWithLifecycle(p1 as a4.t1_2)
            3 -> seekTo()
            4 -> runGesture(p1 as v1_2)
            5 -> runDrag(p1 as CoroutineScope)
            6 -> handleBackProgress(p1 as Flow<*>)
            7 -> runWithLoading(p1 as CoroutineScope)
            8 -> collectRequest()
            9 -> filterItems(p1)
            10 -> collectSnapshot()
            11 -> bringIntoView()
            12 -> startInput(p1 as CoroutineScope)
            else -> proceedChain()
        }

    private suspend fun signIn(): Any? {
        // Reads the first, second, third and fifth slots; the fourth slot is not used by this
        // body.
        val repository = first as SignInRepository
        val instanceId = second as String
        val userId = third as String
        val jwtToken = fifth as String
        val mutation = SignInMutation(instanceId, userId, AuthType.Jwt, ca.d0_2(jwtToken), null)
        val provider = repository.clientProvider
        // The client is created once and cached under the provider's lock.
        val client = provider.lock.withLock {
            var current = provider.client
            // The check and the assignment sit under the same lock, so concurrent sign-ins share
            // one client instead of each creating one and overwriting the other.
            if (current == null) {
                current = provider.createClient()
                provider.client = current
            }
            current
        }
        // A response of any other type fails here with ClassCastException.
        val data = a.a_2.j(client, mutation) as SignInMutationData
        // Callers get either the token's value or an exception, never null.
        val token = data.signIn.token
            ?: throw IllegalStateException("token not present in SignInMutation.Data")
        return token.value
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        // This job is stored in recomposer.c, so a second concurrent run is refused, and the
        // finally block can tell whether this run still owns the slot.
        val job = scope.coroutineContext.job
        val recomposer = third as d2_2
        synchronized(recomposer.b_2) {
            // A stored failure cause is rethrown before the state checks, so a recomposer that has
            // already failed cannot be started again.
            val cause = recomposer.d
            if (cause != null) {
                throw cause
            }
            if ((recomposer.t.value as y1_2) <= y1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // Each change to c is made under the lock and followed by u(), here and again in the
            // finally block.
            recomposer.c = job
            recomposer.u()
        }
        val observer = a3.g_2(2, recomposer)
        k4.n.f(k4.a_2.U)
        synchronized(k4.n.b) {
            k4.n.g = tf.l_2.t0(k4.n.g as Collection<*>, observer)
        }
        // registration.g() in the finally block undoes this on every exit path.
        val registration = c2.x0_2(17, observer)
        val info = recomposer.w
        // Adds the recomposer info to the shared running set, retrying until the compare-and-set succeeds.
        while (true) {
            val running = d2_2.x
            val value = running.value as d4.b
            var updated = value as g4.b
            val empty = h4.b.a
            val links = updated.U
            // If info is already present, updated stays identical to value, and the check below
            // ends the loop without a write.
            if (!links.containsKey(info)) {
                // An empty set is rebuilt with info in both end positions and empty links on
                // either side.
                if (updated.isEmpty()) {
                    val added = links.a(info, g4.a_2(empty, empty))
                    updated = g4.b(info, info, added)
                } else {
                    // Otherwise the current last element's link is rewritten to point on to info,
                    // and info links back to it, which keeps insertion order.
                    val last = updated.P
                    val lastLink = links[last] as g4.a_2
                    val added = links.a(last, g4.a_2(lastLink.a, info)).a(info, g4.a_2(last, empty))
                    updated = g4.b(updated.C, info, added)
                }
            }
            // If another thread replaced the set after it was read, running.i fails and the loop
            // reloads and tries again.
            if (value === updated || running.i(value, updated)) {
                break
            }
        }
        try {
            val compositions = synchronized(recomposer.b_2) {
                recomposer.x()
            }
            val size = (compositions as Collection<*>).size
            // The compositions are fetched under the lock, but r() is called on each one outside
            // it.
            for (i in 0 until size) {
                (compositions[i] as a4.y_2).r()
            }
            // Suspends until the inner block completes; the cleanup below runs even on failure or
            // cancellation.
            coroutineScope(SuspendBlock(fourth as c2_2, fifth as a1_2, null, 3))
        } finally {
            registration.g()
            synchronized(recomposer.b_2) {
                // The job slot is cleared only if it still holds this run's job, so a later run
                // that claimed it is left alone.
                if (recomposer.c === job) {
                    recomposer.c = null
                }
                recomposer.u()
            }
            a4.z0_2.b(recomposer.w)
        }
        return Unit
    }

    /**
     * The context in the fourth slot, the flow in the fifth slot and the producer are bundled into
     * one block and handed over with the lifecycle and the minimum state; the first slot is
     * unused.
     */
    private suspend fun collectWithLifecycle(producer: a4.t1_2): Any? {
        val lifecycle = second as androidx.lifecycle.q_2
        val minState = third as androidx.lifecycle.p_2
        val block = SuspendBlock(fourth as CoroutineContext, fifth as Flow<*>, producer, null, 5)
        androidx.lifecycle.u0_2.l(lifecycle, minState, block)
        return Unit
    }

    private suspend fun seekTo(): Any? {
        val targetVector = z0_2.l0
        val transition = fifth as t1_2
        var velocity: b3.k_2 = z0_2.k0
        val target = fourth!!
        val state = third as z0_2
        val current = state.U.value
        // When the target differs from the current value, the transition is reset to time zero and
        // the target becomes the new current value before seeking starts.
        if (target != current) {
            z0_2.t(state)
            state.D(0f)
            transition.p(target)
            transition.n(0L)
            state.p(current)
            state.U.value = target
        }
        val mutex = state.c0
        // The lock is held only while W is read and is released in finally, so an exception cannot
        // leave it held.
        mutex.d()
        val settled = try {
            state.W
        } finally {
            mutex.f(null)
        }
        // If the settled value differs from the target, e0 equal to Long.MIN_VALUE selects the
        // path through the context's l0 with h0, otherwise y() runs; x is called in both cases.
        if (target != settled) {
            if (state.e0 == Long.MIN_VALUE) {
                a4.b.s(coroutineContext).l0(state.h0)
            } else {
                state.y()
            }
            z0_2.x(state)
        }
        if (state.V.value == target) {
            return Unit
        }
        val fraction = state.a0
        // An animation is prepared only while the fraction is below 1, and only when there is no
        // seeking animation yet or the existing one still has a spec in b.
        if (fraction.g() < 1f) {
            val seeking = state.g0
            if (seeking == null || seeking.b != null) {
                if (seeking != null) {
                    val spec = seeking.b
                    if (spec != null) {
                        velocity = spec.B(seeking.a, seeking.e, targetVector, seeking.f ?: velocity) as b3.k_2
                    } else if (seeking.a != 0L) {
                        val duration = seeking.g
                        // A duration equal to Long.MIN_VALUE falls back to Y. For example
                        // 500000000 / 1E9 gives 0.5, so the velocity becomes 1 / 0.5 = 2.
                        val seconds = (if (duration == Long.MIN_VALUE) state.Y else duration) / 1E9f
                        // Zero or negative seconds keep the earlier velocity, so there is no
                        // division by zero.
                        if (!(seconds <= 0f)) {
                            velocity = b3.k_2(1f / seconds)
                        }
                    }
                }
                val animation = seeking ?: r0_2()
                val start = animation.e
                animation.b = null
                animation.c = false
                animation.d = fraction.g()
                start.e(0, fraction.g())
                val total = state.Y
                animation.g = total
                animation.a = 0L
                animation.f = velocity
                // Derived from the unplayed share of the total: a fraction of 0.25 with a total of
                // 400 gives 0.75 * 400 = 300.
                animation.h = ig.a_2.J((1.0 - fraction.g()) * total)
                state.g0 = animation
            }
        }
        // The steps v, p(target), w and D(0f) run in this order whether or not an animation was
        // prepared.
        z0_2.v(state)
        state.p(target)
        z0_2.w(state)
        state.D(0f)
        return Unit
    }

    private suspend fun runGesture(scope: v1_2): Any? {
        val config = fourth as e3.d_2
        val node = third as e3.i_2
        val handler = second as l2_2
        // handler.e is assigned before handler.a gets the block and the end callback; only the
        // block receives the job from the fifth slot.
        handler.e = e3.i_2.I0(node, config)
        val block = a3.i_2(node, fifth as Job, scope, 4)
        val onEnd = a4.p_2(node, handler, config, 1)
        handler.a(block, onEnd)
        return Unit
    }

    private suspend fun runDrag(scope: CoroutineScope): Any? {
        val target = second as f5.w_2
        // The first slot is unused; the target for r1_2.b comes from the second slot.
        val block = e3.d2_2(
            scope,
            third as suspend (Any?, Any?) -> Unit,
            fourth as (Any?) -> Unit,
            fifth as b1_2,
            null,
        )
        r1_2.b(target, block)
        return Unit
    }

    private suspend fun handleBackProgress(progress: Flow<*>): Any? {
        val transitionProgress = fourth as j1_2
        val inPredictiveBack = fifth as e1_2
        val navigator = second as g8.i_2
        val backStack: x2_2 = third as e1_2
        var entry: f8.h_2? = null
        // Both the last entry and the one before it are passed to navigator.g, and progress is
        // reset, only when at least two entries exist.
        if ((backStack.value as List<*>).size > 1) {
            transitionProgress.i(0f)
            entry = tf.l_2.o0(backStack.value as List<*>) as f8.h_2?
            navigator.g(entry!!)
            navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as f8.h_2)
        }
        try {
            // If collection finishes normally with two or more entries, the flag is cleared and
            // the entry captured before collecting is passed to navigator.e with false.
            progress.collect(ValueCollector(backStack, inPredictiveBack, transitionProgress, 2))
            if ((backStack.value as List<*>).size > 1) {
                inPredictiveBack.value = false
                navigator.e(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((backStack.value as List<*>).size > 1) {
                inPredictiveBack.value = false
            }
        }
        return Unit
    }

    private suspend fun runWithLoading(scope: CoroutineScope): Any? {
        val setLoading = second as suspend (Boolean) -> Unit
        setLoading(true)
        val action = third as suspend (CoroutineScope) -> Unit
        // runCatching catches every Throwable from the action, CancellationException included, so
        // loading is switched off afterwards unless a callback itself throws.
        val result = runCatching {
            action(scope)
        }
        val onCancel = fourth as suspend () -> Unit
        val onError = fifth as suspend (Throwable) -> Unit
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e("ChatClient", error.message, error)
            // Each error is logged first, then cancellation goes to the cancel callback and any
            // other error to the error callback.
            if (error is CancellationException) {
                onCancel()
            } else {
                onError(error)
            }
        }
        setLoading(false)
        return Unit
    }

    private suspend fun collectRequest(): Any? {
        val setLoading = first as (Boolean) -> Unit
        setLoading(true)
        val request = second as suspend () -> Any?
        val flow = request() as Flow<*>
        // Both steps get the same setLoading callback. The flow is wrapped first with the success
        // step, then with the failure step, and collecting the outer wrapper drives the request.
        val success = SuccessStep(setLoading, third as suspend (Any?) -> Unit, null)
        val withSuccess = vg.t_2(flow, success)
        val failure = FailureStep(
            setLoading,
            fourth as suspend () -> Unit,
            fifth as suspend (Throwable) -> Unit,
            null,
        )
        vg.t_2(withSuccess, failure).collect(wg.q_2.C)
        return Unit
    }

    /**
     * An empty list in the fourth slot returns the invoke argument unchanged.
     */
    private fun filterItems(result: Any?): Any? {
        val iterator = (fourth as List<*>).iterator()
        if (!iterator.hasNext()) {
            return result
        }
        // Any element ends the call with an exception.
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }

    private suspend fun collectSnapshot(): Any? {
        val field = first as x0_2
        try {
            val flow = a4.b.z(k3.k_2(second as e1_2, 3))
            val collector = c3.a0_2(field, third as b6.y_2, fourth as j0_2, fifth as b6.m_2, 3)
            flow.collect(collector)
        } finally {
            // Runs whether collection ends normally, fails or is cancelled.
            q3.s0_2.j(field)
        }
        return Unit
    }

    private suspend fun bringIntoView(): Any? {
        val requester = first as n3.b
        val selection = second as b6.x_2
        val textInput = (third as x0_2).a
        val layout = (fourth as u1_2).a
        val onOffset = fifth as ca.o_2
        val offset = i0_2.d(selection.b)
        // The offset is reported before the rectangle is computed.
        onOffset.a(offset)
        // An offset inside the text uses that character, and an offset at or past the end uses the
        // previous one: for length 5, offset 5 uses offset 4. Only offset 0 past the end falls
        // back to the size-based rectangle.
        val rect = if (offset < layout.a.a.P.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            val size = q3.j1_2.b(textInput.b, textInput.g, textInput.h)
            // Bottom edge comes from the lower 32 bits of the packed size.
            s4.c_2(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
        return Unit
    }

    /**
     * Declared to return Nothing, so host.a must itself never return normally; the body ends only
     * by an exception or by cancellation.
     */
    private suspend fun startInput(scope: CoroutineScope): Nothing {
        val service = fourth as s3.c_2
        val host = second as t0_2
        val view: View = host.C
        val inputMethodManager = s3.k_2(view)
        val session = s3.p_2(host.C, s3.b(fifth as s3.l_2), inputMethodManager)
        // When r3.b.a is set, na.e is launched as a child of the scope alongside the session.
        if (r3.b.a) {
            scope.launch(block = na.e(service, inputMethodManager, null, 3))
        }
        val onSession = third as ((s3.p_2) -> Unit)?
        if (onSession != null) {
            onSession.invoke(session)
        }
        // service.c refers to the session only while host.a runs; finally clears it on any exit.
        service.c = session
        try {
            host.a(session)
        } finally {
            service.c = null
        }
    }

    private suspend fun proceedChain(): Any? {
        val chain = first as h9.j_2
        // The fifth slot matters only through whether it is null; a non-null Bitmap makes the last
        // argument true.
        val interceptorChain = c2.g1_2(
            chain,
            (second as w8.h_2).h,
            0,
            chain,
            third as i9.h_2,
            fourth as w8.c_2,
            (fifth as Bitmap?) != null,
        )
        return interceptorChain.h(chain)
    }
}
