/*
 * Collects the wrapped flow through a collector chosen by mode: mode 0 uses a FlowStep sharing a
 * reference seeded with Pool.EMPTY, and any other mode uses a FlowTransformer sharing a boolean
 * flag.
 */
package app.scope

import app.chat.FlowStep
import app.session.FlowTransformer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pool.Pool

class CollectFlowLambda(
    private val flow: Flow<Any?>,
    private val mode: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // Shared with the step collector, starting out as Pool.EMPTY.
                val latest = Ref.ObjectRef<Any?>()
                latest.element = Pool.EMPTY
                flow.collect(FlowStep(latest, collector, 1))
            }
            else -> {
                // A new flag, starting false, is made on each invoke, so separate collections
                // never share it.
                val flag = Ref.BooleanRef()
                flow.collect(FlowTransformer(flag, collector))
            }
        }
    }
}
