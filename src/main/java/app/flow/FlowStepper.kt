/*
 * Implements a FlowCollector whose emit behaviour is chosen by caseIndex, with the four slots
 * holding case-specific objects that each branch casts back to the types it expects. Cases 1 and 2
 * turn incoming raw responses or transport events into ca.f_2 responses and emit them to the
 * collector held in first, using a ka.c_2 merger for incremental payloads. Case 0 updates counters
 * in shared Ref.IntRef cells and writes derived flags onto a node. Case 3 picks between two
 * q3.s0_2 calls, and any other index relaunches a child job for each value.
 */
package app.flow

import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.k4_2
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowStepper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    // The response helper is accepted but not used.
    constructor(
        collector: FlowCollector<*>,
        operation: ca.b0_2,
        adapters: ca.l_2,
        responseHelper: f5.v,
        mergerRef: Ref.ObjectRef<*>,
    ) : this(collector, operation, adapters, mergerRef, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(
        value: Any?,
    ) {
        when (caseIndex) {
            3 -> {
                val enabled = value as Boolean
                val manager = third as u3.j0_2
                val shutdown = first as q3.x0_2
                // The q3.s0_2.n call is made only when the value is true and shutdown.b() also
                // returns true; if either is false, j is called with just the shutdown object.
                if (enabled && shutdown.b()) {
                    q3.s0_2.n(second as b6.y_2, shutdown, manager.k(), fourth as b6.m_2, manager.b_2)
                } else {
                    q3.s0_2.j(shutdown)
                }
            }
            2 -> {
                val transport = fourth as na.k_2
                val merger = third as ka.c_2
                val request = second as ca.d_2
                val operation = request.a as ca.b0_2
                val collector = first as FlowCollector<Any?>
                val event = value as oa.d_2
                // Each event kind ends in a response or an exception: data events are parsed, the
                // two error kinds become error responses through na.k_2.b, and the remaining kinds
                // are rejected.
                val response: ca.f_2 = when (event) {
                    is oa.j_2 -> {
                        val payload = event.b
                        val adapters = (request.c as ca.u_2).c(ca.l_2.d)!! as ca.l_2
                        // Deferred payloads are merged before parsing
                        val (merged, fragmentIds) = if (payload.keys.contains("hasNext")) {
                            // Pair arguments are evaluated left to right, so merger.d is read
                            // after merger.b has merged this payload.
                            Pair(merger.b(payload), merger.d)
                        } else {
                            Pair(payload, null)
                        }
                        val parsed = th.d_2.I(ga.g_2(merged, emptyList()), operation, request.b as UUID, adapters, fragmentIds)
                        // Once the merger reports e as false, its a and c collections are cleared
                        // and the flags are reset to e = true and f = false, so a later payload
                        // starts from an empty merge state.
                        if (!merger.e) {
                            merger.a.clear()
                            merger.c.clear()
                            merger.e = true
                            merger.f = false
                        }
                        parsed
                    }
                    is oa.i_2 -> na.k_2.b(transport, request, ia.f_2(operation.name(), event.b as Map<*, *>))
                    is oa.g_2 -> na.k_2.b(
                        transport,
                        request,
                        ia.c_2(event.a, "Network error while executing ".plus(operation.name())),
                    )
                    is oa.b, is oa.h_2, is oa.e -> throw IllegalStateException("Unexpected event $event")
                }
                // One response is emitted per event; the thrown cases emit nothing and propagate
                // out of emit.
                collector.emit(response)
            }
            1 -> {
                val response = value as ai.l_2
                val collector = first as FlowCollector<Any?>
                val operation = second as ca.b0_2
                val adapters = third as ca.l_2
                val mergerRef = fourth as Ref.ObjectRef<ka.c_2?>
                var updatedResponse: ca.f_2?
                if (operation is h.a_2) {
                    // The response is walked field by field between reader.h() and reader.f();
                    // unknown fields are skipped with u so the reader stays aligned on the next
                    // name.
                    val reader = ga.b(response)
                    reader.h()
                    updatedResponse = null
                    var errors: List<*>? = null
                    while (reader.hasNext()) {
                        val name = reader.L()
                        if (name == "payload") {
                            // A JSON null payload is skipped, which leaves updatedResponse null.
                            if (reader.peek() == ga.d_2.NULL) {
                                reader.u()
                            } else {
                                // A parse failure does not escape emit: it becomes a response
                                // carrying the exception, an ia.a_2 kept as is and anything else
                                // wrapped in ia.c_2, under a fresh random UUID.
                                updatedResponse = try {
                                    k4_2.t(reader, operation, null, adapters, null)
                                } catch (e: Throwable) {
                                    val uuid = UUID.randomUUID()
                                    val exception: ia.a_2 = if (e is ia.a_2) e
                                    else ia.c_2(e, "Error while reading JSON response")
                                    ca.f_2(uuid, operation, null, null, exception, emptyMap(), ca.n.a, true)
                                }
                            }
                        } else if (name == "errors") {
                            if (reader.peek() == ga.d_2.NULL) {
                                reader.u()
                            } else {
                                errors = h5_2.D(reader)
                            }
                        } else {
                            reader.u()
                        }
                    }
                    reader.f()
                    // Any non-null errors list, even an empty one, replaces a payload response;
                    // with an empty list firstError is null and the message reads "Router error(s)
                    // (first: 'null')".
                    if (errors != null) {
                        val firstError = errors.firstOrNull() as ca.p_2?
                        val message = "Router error(s) (first: '${firstError?.a}')"
                        updatedResponse = f5.v.c(operation, ia.d_2(message, null))
                    }
                } else {
                    // The merger lives in a shared ObjectRef, so it is created on the first value
                    // and reused for every later value this collector receives.
                    if (mergerRef.element == null) {
                        mergerRef.element = ka.c_2()
                    }
                    val merger = mergerRef.element!!
                    val merged = merger.b(k4_2.v(ga.b(response)) as Map<String, Any?>)
                    val pendingIds = mergerRef.element!!.d
                    // The e and f flags are read after the merge; when f is true no response is
                    // built for this value, and otherwise builder.a is set to whether e is false.
                    val isLast = !mergerRef.element!!.e
                    updatedResponse = if (!mergerRef.element!!.f) {
                        val builder = th.d_2.I(ga.g_2(merged, emptyList()), operation, null, adapters, pendingIds).a()
                        builder.a = isLast
                        builder.d()
                    } else {
                        null
                    }
                }
                // A null result, from a skipped null payload or a merger with f set, emits
                // nothing.
                updatedResponse?.let {
                    collector.emit(it)
                }
            }
            // Each event type moves exactly one counter by one; g3.m_2 and g3.k_2 both decrement
            // pressCount.
            0 -> {
                val event = value as g3.h_2
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                when (event) {
                    is g3.l_2 -> pressCount.element++
                    is g3.m_2 -> pressCount.element--
                    is g3.k_2 -> pressCount.element--
                    is g3.f_2 -> hoverCount.element++
                    is g3.g_2 -> hoverCount.element--
                    is g3.d_2 -> focusCount.element++
                    is g3.e -> focusCount.element--
                }
                // A state counts as active while its counter is positive; for example two
                // increments and one decrement of pressCount leave 1, so pressed stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as c3.b0_2
                // flag records whether any of the three node fields changed, so l5.f_2.l runs at
                // most once per event and not at all when nothing changed.
                var flag = false
                if (node.h0 != pressed) {
                    node.h0 = pressed
                    flag = true
                }
                if (node.i0 != hovered) {
                    node.i0 = hovered
                    flag = true
                }
                if (node.j0 != focused) {
                    node.j0 = focused
                    flag = true
                }
                if (flag) {
                    l5.f_2.l(node)
                }
            }
            else -> {
                val scope = first as Ref.ObjectRef<Job?>
                val existingJob = scope.element
                // The previous child is cancelled and joined before the next launch, so it has
                // fully finished before the new one starts.
                if (existingJob != null) {
                    existingJob.cancel(wg.k_2("Child of the scoped flow was cancelled"))
                    existingJob.join()
                }
                // With UNDISPATCHED start the new block runs in the caller's thread up to its
                // first suspension before emit returns, and its Job is stored so the next value
                // can cancel it.
                scope.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = wg.h_2(third as wg.j_2, fourth as FlowCollector<Any?>, value, null)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
