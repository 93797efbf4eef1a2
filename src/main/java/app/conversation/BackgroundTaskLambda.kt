/*
 * Runs one of six suspending jobs picked by kind, each casting payload to the type that job needs
 * and reading delayMillis in its own way: a message position, a delay, a period or a value to
 * pack. Only kind 0 returns its result; the others end with Unit, except kind 3, which runs until
 * its coroutine is cancelled or an emit throws.
 */
package app.conversation

import app.chat.ChatFragment
import app.defaults.SinkDefaults
import app.packing.PackedFloats
import app.sink.PackedFloatSink
import app.timer.TimerHolder
import app.timing.DelayedResult
import app.timing.DelayedResultHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BackgroundTaskLambda(private val kind: Int, private val delayMillis: Long, private var payload: Any?) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 passes delayMillis as the start message to fetchConversationData, as
                // ConversationDependencies.invoke does with fromMessage.
                return payload.let {
                    val dependencies = it as ConversationDependencies
                    val sessionData = dependencies.sessionDataProvider.awaitSession()
                    withContext(dependencies.conversationRepository.dispatchersProvider.io) {
                        dependencies.conversationRepository.fetchConversationData(
                            sessionData.conversationId,
                            delayMillis,
                            sessionData.userId
                        )
                    }
                }
            }
            1 -> {
                payload.let {
                    delay(delayMillis)
                    (it as ChatFragment).startSmoothScrollToFirstMessage(delayMillis.toInt())
                }
            }
            2 -> {
                payload.let {
                    val holder = it as DelayedResultHolder
                    // the last 8 ms are waited for separately
                    delay(delayMillis - 8L)

                    delay(8L)
                    // A null continuation means nothing is resumed.
                    holder.continuation?.resumeWith(Result.failure(DelayedResult(delayMillis)))
                }
            }
            3 -> {
                payload.let {
                    val collector = it as FlowCollector<Unit>
                    // delay(0) does not wait, so the first tick comes at once.
                    delay(0)
                    collector.emit(Unit)

                    //fixed period
                    while (true) {
                        delay(delayMillis)
                        collector.emit(Unit)
                    }
                }
            }
            4 -> {
                payload.let {
                    val th = it as TimerHolder
                    th.timer.wait(delayMillis)
                }
            }
            else -> {
                payload.let {
                    val sink = it as PackedFloatSink
                    val d = PackedFloats(delayMillis)
                    sink.write(d, SinkDefaults.spec)
                }
            }
        }
        return Unit
    }
}
