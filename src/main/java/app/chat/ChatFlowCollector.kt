/*
 * One FlowCollector type that routes each emitted value by caseId to a different target: a
 * function, a shared flow plus recorder, a channel, a state holder, an emitter, a slider, an input
 * method start, a collection, or a reference that ends collection. The target is cast on every
 * emit, so a caseId paired with the wrong target type fails with ClassCastException only when the
 * first value arrives.
 */
package app.chat

import android.os.Build
import android.view.View
import androidx.lifecycle.a1_2
import compat.InputApi34
import editing.EditingBuffer
import emitters.ChatEmitter
import events.ChatEvent
import events.ChatEventProducer
import app.chat.ChatUiState
import flows.AbortCollectionException
import app.core2.MultiTypeHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import recording.IndexedValueRecorder
import state.ChatStateHolder

internal class ChatFlowCollector(
    private val caseId: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    /**
     * Fixes case 2, so values are sent to the given channel.
     */
    constructor(channel: SendChannel<Any?>) : this(2, channel)

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            1 -> {
                target as a1_2
                @Suppress("UNCHECKED_CAST")
                (target.U as MutableSharedFlow<IndexedValue<Any?>>).emit(value as IndexedValue<Any?>)
                (target.P as IndexedValueRecorder).record(value)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SendChannel<Any?>).send(value)
            }
            3 -> {
                // Only this case catches a closed channel; in case 2 the same exception reaches
                // the caller.
                try {
                    (target as ChatEventProducer).channel.send(value as ChatEvent)
                } catch (e: ClosedSendChannelException) {
                    // the channel is already closed, the event is dropped
                }
            }
            4 -> {
                target as ChatStateHolder
                target.state.value = value as ChatUiState
            }
            5 -> (target as ChatEmitter).emit(value)
            6 -> {
                target as EditingBuffer
                // Any Number is accepted, for example an Int 3 becomes 3.0f.
                target.slider.setValue((value as Number).toFloat())
            }
            7 -> {
                target as MultiTypeHolder
                // The emitted value is never used here, and below API 34 the emit does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputApi34.start(
                        target.getInputMethodManager(),
                        target.primary as View,
                    )
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableCollection<Any?>).add(value)
            }
            else -> {
                // stores the value and stops the collection
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // Covers caseId 9 and any other unmatched value. The exception carries this
                // collector, and the value is already stored in the reference before it is thrown.
                throw AbortCollectionException(this)
            }
        }
    }
}
