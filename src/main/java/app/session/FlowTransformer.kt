/*
 * Adapts each value from an upstream flow for a downstream collector, with memory between calls
 * held in a Ref.ObjectRef supplied by the caller. The suppression gives access to the kotlinx
 * internal NULL marker used by the drop-repeats mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import app.flow.Sentinel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Collector whose behaviour depends on [mode]:
 * 0 and 2 emit (previous, current) Boolean pairs, 1 emits whether the value went from 1 to 0,
 * 3 drops repeated values, any other mode forwards values and records a downstream failure.
 */
class FlowTransformer(
    private val state: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * The upstream flow is not consulted here; this constructor just selects mode 3.
     */
    constructor(upstream: Flow<*>, state: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(state, downstream, 3)

    /**
     * Mode 4 has no branch of its own and falls to the forwarding case.
     */
    constructor(downstream: FlowCollector<Any?>, state: Ref.ObjectRef<Any?>) : this(state, downstream, 4)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0, 2 -> {
                // The first value only seeds the state. For example, true, false, true emits
                // (true, false), then (false, true).
                val previous = state.element
                if (previous !== Sentinel.EMPTY) {
                    val current = value as Boolean
                    downstream.emit(Pair(previous as Boolean, current))
                }
                state.element = value
            }
            1 -> {
                val previous = state.element
                if (previous !== Sentinel.EMPTY) {
                    // For example, 1, 0, 0, 1 emits true, false, false.
                    val current = (value as Number).toInt()
                    downstream.emit((previous as Number).toInt() == 1 && current == 0)
                }
                state.element = value
            }
            3 -> {
                val previous = state.element
                // Equality uses equals, so a, a, b emits a, then b.
                if (previous === NULL || previous != value) {
                    state.element = value
                    downstream.emit(value)
                }
            }
            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is saved in the shared ref before rethrowing, so its holder can
                    // tell it came from downstream.
                    state.element = e
                    throw e
                }
            }
        }
    }
}
