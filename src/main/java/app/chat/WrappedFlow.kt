/*
 * A Flow that forwards its upstream into a collector chosen by kind, so each collect call builds a
 * fresh collector around the downstream one. Kinds 0 to 4 use ChatRepositoryCollector with their
 * own mode number and arg, kind 5 applies retryWhen, and any other kind uses SendCollector with an
 * EmissionFilter.
 */
package app.chat

import actions.SendCollector
import config.ChatConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retryWhen
import kotlin.jvm.internal.Ref
import app.chat2.ChatRepository
import repository.SessionRepository
import support.EmissionFilter
import upload.UploadManager

internal class WrappedFlow(val upstream : Flow<*>, val arg : Any, kind: Int) : Flow<Any> {
val kind: Int
    init {
        this.kind = kind;
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            // arg is cast only when collection starts, so a mismatch between kind and arg throws
            // here rather than at construction.
            0 -> {  upstream.collect(ChatRepositoryCollector(0, collector, arg as ChatViewModel2)); }
            1 -> { upstream.collect(ChatRepositoryCollector(4, collector, arg as SessionRepository)); }
            2 -> { upstream.collect(ChatRepositoryCollector(5, collector, arg as ChatConfig)); }
            3 -> { upstream.collect(ChatRepositoryCollector(6, collector, arg as UploadManager)); }
            4 -> { upstream.collect(ChatRepositoryCollector(8, collector, arg as ChatRepository)); }
            5 -> {
                // Re-collects the upstream after a failure for as long as the predicate allows it
                val predicate = arg as suspend FlowCollector<Any>.(Throwable, Long) -> Boolean
                (upstream as Flow<Any>).retryWhen(predicate).collect(collector);
            }
            else -> {
                // A new holder is made for each collect, so whatever it keeps is not shared
                // between collectors.
                var  result = Ref.ObjectRef<Any?>();
                var interceptor = arg as EmissionFilter;
                upstream.collect(SendCollector( result,collector,interceptor))
            } }
    } }
