/*
 * Runs one of many small coroutine bodies, chosen by the integer kind. Each body reads its inputs
 * from the untyped fields first, second and third, and some also use the receiver passed to
 * invoke. The secondary constructors fill fixed slots and fix the kind, so the caller picks a body
 * by picking a constructor or by passing the kind. Some bodies build further SuspendingBlock
 * instances: kind 8 runs kind 7, and kind 11 wraps kind 10. Each such pair must keep its slot
 * layout in step. Apart from what the referenced objects hold, no state survives between calls.
 */
package app.coroutine

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.api.GraphQlCalls
import app.callbacks.CallbackAdapter
import app.callbacks.CompletionCallback
import app.callbacks.ValueReader
import app.chat.ChatActions
import app.chat.ChatViewModel
import app.chat.HostFragment
import app.chat.PendingDownload
import app.download.DownloadErrors
import app.download.DownloadFailed
import app.download.DownloadResult
import app.download.DownloadSucceeded
import app.download.UnexpectedDownloadError
import app.geometry.Position
import app.gesture.GestureBlock
import app.gesture.GestureScope
import app.gesture.GestureSession
import app.gesture.PressScope
import app.gesture.ScrollController
import app.chat.api.SignInMutation
import app.graphql.UpdateConversationMutation
import app.graphql.api.GraphRequest
import app.graphql.api.PresentValue
import app.graphql.client.GraphClient
import app.graphql.interceptor.DefaultInterceptor
import app.graphql.interceptor.Interceptor
import app.graphql.type.AuthMethod
import app.graphql.type.MetadataInput
import app.input.MutateBlock
import app.input.MutatePriority
import app.model.ChatError
import app.model.ConversationMetadata
import app.chat.message.DownloadStatus
import app.model.SignInCredentials
import app.motion.DefaultRunner
import app.motion.RunRequest
import app.navigation.BackStackEntry
import app.paging.CombinedStates
import app.paging.LoadStateUpdate
import app.paging.LoadType
import app.paging.PageDrop
import app.paging.PageEvent
import app.paging.PageEventForwarder
import app.paging.PageInsert
import app.paging.PageSink
import app.paging.PagingData
import app.paging.PagingPresenter
import app.paging.SimpleProducer
import app.pointer.PointerChange
import app.runtime.FloatValueState
import app.runtime.RunGate
import app.runtime.StateSetter
import app.runtime.StateUpdateBlock
import app.shared.InterceptorChain
import app.shared.SeekableTransition
import app.shared.TransitionCallbacks
import app.shared.TransitionObservers
import app.storage.StatusUpdateBlock
import app.support.ChannelForwarder
import app.support.PreloadedFlow
import app.util.Signals
import app.work.Coordinator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

// Several unrelated suspend blocks share this class; kind selects the one that runs.
@Suppress("UNCHECKED_CAST")
class SuspendingBlock(
    val first: Any?, val second: Any?, val third: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null. The given kind decides how second and third are read.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    /**
     * Only third is set. Bodies reached this way must not read first or second.
     */
    constructor(third: Any?, kind: Int) : this(null, null, third, kind)

    /**
     * Fixes kind 15. The receiver is ignored, and the block gets the scope plus the change's
     * position wrapped in Position.
     */
    constructor(block: suspend (Any?, Any?) -> Any?, scope: PressScope, change: PointerChange) :
        this(block, scope, change, 15)

    /**
     * Fixes kind 23. The block is called with actions first and the invoke receiver second.
     */
    constructor(block: suspend (Any?, Any?) -> Any?, actions: ChatActions) : this(null, block, actions, 23)

    /**
     * Fixes kind 16. The block runs with the receiver only after job has completed.
     */
    constructor(job: Job, block: suspend (Any?) -> Any?) : this(null, job, block, 16)

    /**
     * Fixes kind 22. A completion callback is registered on job before the block runs.
     */
    constructor(job: CompletableJob, block: suspend (Any?) -> Any?) : this(null, job, block, 22)

    /**
     * Fixes kind 26. The block receives a SimpleProducer built from the receiver scope and this
     * channel.
     */
    constructor(channel: Channel<Any?>, block: suspend (Any?) -> Any?) : this(null, channel, block, 26)

    /**
     * Every branch casts its slots to the types it expects, so a wrong slot type fails here with
     * ClassCastException, not at construction. Kind 0 returns a token, kind 1 returns the mutation
     * result, kind 3 and kind 28 never return normally, and every other kind returns Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val repository = first as SignInRepository
            val instanceId = second as String
            val credentials = third as SignInCredentials
            // Builds a credential sign-in with the password wrapped in PresentValue.
            val mutation = SignInMutation(
                instanceId, credentials.username, AuthMethod.Credentials, null,
                PresentValue(credentials.password)
            )
            val holder = repository.clientHolder
            // The check for an existing client and the storing of a new one happen under the same
            // lock, so concurrent callers end up sharing one client.
            val client = holder.lock.withLock {
                holder.client ?: holder.createClient().also { holder.client = it }
            }
            val data = GraphQlCalls.execute(client, mutation)
            // A missing token ends the call with IllegalStateException; otherwise the token's
            // value is the result of invoke.
            val token = data.signIn.token
                ?: throw IllegalStateException("token not present in SignInMutation.Data")
            token.value
        }
        1 -> {
            val repository = first as ConversationRepository
            val conversationId = second as String
            val metadata = third as ConversationMetadata
            // Each metadata entry becomes a MetadataInput. If values is null, the list itself is
            // null, and it is still sent wrapped in PresentValue.
            val entries = metadata.values?.map { MetadataInput(it.key, it.value) }
            // Only the final argument carries data. The seven arguments before it are
            // PresentValue(null).
            val mutation = UpdateConversationMutation(
                conversationId,
                PresentValue(null), PresentValue(null), PresentValue(null), PresentValue(null),
                PresentValue(null), PresentValue(null), PresentValue(null),
                PresentValue(entries)
            )
            GraphQlCalls.execute(repository.clientProvider.client(), mutation)
        }
        2 -> {
            // snapshotFlow never completes on its own, so this body keeps collecting until its
            // coroutine is cancelled.
            snapshotFlow(ValueReader(second, 0)).collect(StateCollector(receiver, second, third, 1))
            Unit
        }
        // The called loop never returns normally.
        3 -> (second as suspend (Any?, Any?) -> Nothing)(receiver, third)
        4 -> {
            val context = second as CoroutineContext
            val flow = third as Flow<Any?>
            val scope = receiver as ProduceStateScope<Any?>
            // With no extra context, the flow is collected directly in the produceState coroutine.
            // Any other context is entered with withContext first.
            if (context == EmptyCoroutineContext) {
                flow.collect(StateSetter(scope, 0))
            } else {
                withContext(context, StateUpdateBlock(flow, scope, null, 0))
            }
            Unit
        }
        5 -> {
            // Same as kind 4, except that the scope comes from third instead of the receiver, the
            // flow from second and the context from first.
            val scope = third as ProduceStateScope<Any?>
            val flow = second as Flow<Any?>
            val context = first as CoroutineContext
            if (context == EmptyCoroutineContext) {
                flow.collect(StateSetter(scope, 2))
            } else {
                withContext(context, StateUpdateBlock(flow, scope, null, 1))
            }
            Unit
        }
        6 -> {
            val transition = third as SeekableTransition
            TransitionObservers.observer.value.observeReads(
                TransitionCallbacks.onStateChanged, transition, transition.readTarget
            )
            // Under the mutex, the target becomes the current state and any waiting continuation
            // is resumed with it. The continuation is cleared so it is not resumed twice, and
            // finally releases the lock even if resume throws.
            val mutex = transition.mutex
            mutex.lock()
            try {
                transition.currentState = transition.targetState
                transition.pendingContinuation?.resume(transition.targetState)
                transition.pendingContinuation = null
            } finally {
                mutex.unlock()
            }
            Unit
        }
        7 -> {
            val client = first as GraphClient
            val request = second as GraphRequest
            val noHeaders = emptyList<Any?>()
            // Combines the client's concurrency, client, extra and request contexts, in that
            // order, into the context of the rebuilt request.
            val executionContext = client.concurrency
                .plus(client.clientContext)
                .plus(client.extraContext)
                .plus(request.executionContext)
            // The header list starts empty and then takes the request's headers. Null headers add
            // nothing.
            val httpHeaders = buildList<Any?>(10) {
                addAll(noHeaders)
                addAll(request.httpHeaders ?: noHeaders)
            }
            val newRequest = GraphRequest(
                request.operation, request.requestId, executionContext, request.httpMethod, httpHeaders,
                request.sendExtensions, request.sendDocument, request.persistedQueries,
                request.batched, request.ignoreHeaders
            )
            // Interceptor order: the client's interceptors, then a DefaultInterceptor, then the
            // network interceptor last. Since two are always appended, the size check cannot fail.
            val interceptors = buildList<Any?>(10) {
                addAll(client.interceptors)
                add(DefaultInterceptor())
                add(client.networkInterceptor)
            }
            // Index 0 is invoked directly, so the chain starts at index 1. Every response the
            // chain emits is forwarded into the producer taken from third.
            check(interceptors.size > 0)
            (interceptors[0] as Interceptor)
                .intercept(newRequest, InterceptorChain(1, 6, interceptors))
                .collect(ChannelForwarder(third as ProducerScope<Any?>, 1))
            Unit
        }
        8 -> {
            val client = second as GraphClient
            val producer = receiver as ProducerScope<Any?>
            // Registered listeners have no usable implementation and cannot be cast.
            if (client.listeners.iterator().hasNext()) throw ClassCastException()
            try {
                // Runs kind 7 on the client's dispatcher, with the client in first, the request
                // from this block's third in second, and this producer in third.
                withContext(client.concurrency.dispatcher, SuspendingBlock(client, third, producer, 7))
            } catch (e: Throwable) {
                // The listener check also runs before rethrowing a failure and again after
                // success.
                if (client.listeners.iterator().hasNext()) throw ClassCastException()
                throw e
            }
            if (client.listeners.iterator().hasNext()) throw ClassCastException()
            Unit
        }
        9 -> {
            (first as DefaultRunner).run(second as RunRequest)
            (third as DisposableHandle?)?.dispose()
            Unit
        }
        10 -> {
            val scrolling = (second as ScrollController).scrolling
            // The flag stays true while the block runs. finally clears it on normal return,
            // failure or cancellation.
            scrolling.value = true
            try {
                (third as suspend (Any?) -> Any?)(receiver)
            } finally {
                scrolling.value = false
            }
            Unit
        }
        11 -> {
            val controller = first as ScrollController
            // Wraps the block as kind 10, so the scrolling flag is raised only while the block
            // holds the controller's mutex at the given priority.
            val block = SuspendingBlock(controller, third, 10)
            coroutineScope(MutateBlock(second as MutatePriority, controller.mutex, block, controller.scope, null))
            Unit
        }
        12 -> {
            (second as GestureBlock).invoke(CallbackAdapter(19, receiver, third))
            Unit
        }
        13 -> {
            (second as GestureBlock).invoke(CallbackAdapter(20, receiver, third))
            Unit
        }
        14 -> {
            val session = second as GestureSession
            // The session's scope is set before the block sees the events, so the block can rely
            // on it.
            session.scope = receiver as GestureScope
            (third as suspend (Any?) -> Any?)(session.events)
            Unit
        }
        15 -> {
            (first as suspend (Any?, Any?) -> Any?)(second, Position((third as PointerChange).position))
            Unit
        }
        16 -> {
            (second as Job).join()
            (third as suspend (Any?) -> Any?)(receiver)
            Unit
        }
        17 -> {
            (first as ChatViewModel).attachments.updateFile(second as String, third as String)
            Unit
        }
        18 -> {
            val viewModel = first as ChatViewModel
            val attachmentId = second as String
            val storage = viewModel.attachments.storage
            // Marks the attachment DOWNLOADING before the download starts, then runs the download
            // on the downloader's io dispatcher.
            storage.transaction(StatusUpdateBlock(storage, null, DownloadStatus.DOWNLOADING, attachmentId, null))
            val downloader = viewModel.downloads.downloader
            val result = withContext(
                downloader.dispatchers.io, ScopedBlock(third, downloader, null, 4)
            ) as DownloadResult
            val errorHandler = viewModel.errorHandler
            // Storage is re-read from the view model for each update. A result that is neither
            // success nor failure leaves the status at DOWNLOADING.
            if (result is DownloadSucceeded) {
                val completedStorage = viewModel.attachments.storage
                completedStorage.transaction(
                    StatusUpdateBlock(completedStorage, result.file, DownloadStatus.DOWNLOAD_COMPLETED, result.id, null)
                )
            } else if (result is DownloadFailed) {
                val error = result.error
                // Connection, file and unexpected errors each publish their own ChatError.
                // retryRequired publishes nothing; it records the pending download and fires the
                // retry signal. Any other error is only reset.
                if (error == DownloadErrors.connectionError) {
                    errorHandler.events.publish(ChatError.CHAT_CONNECTION_ERROR)
                } else if (error == DownloadErrors.fileError) {
                    errorHandler.events.publish(ChatError.FILE_DOWNLOAD_ERROR)
                } else if (error !is UnexpectedDownloadError) {
                    if (error == DownloadErrors.retryRequired) {
                        viewModel.pendingDownload = PendingDownload(result.id)
                        Signals.fire(viewModel.downloadRetry)
                    }
                } else {
                    errorHandler.events.publish(ChatError.UNEXPECTED_ERROR)
                }
                // Every failure returns the attachment to TO_DOWNLOAD, including one that
                // schedules a retry.
                val failedStorage = viewModel.attachments.storage
                failedStorage.transaction(
                    StatusUpdateBlock(failedStorage, null, DownloadStatus.TO_DOWNLOAD, result.id, null)
                )
            }
            Unit
        }
        19 -> {
            (first as HostFragment).viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.RESUMED, ScopedBlock(second, third, null, 11))
            Unit
        }
        20 -> {
            val backStack = second as State<List<Any?>>
            // Seeks toward the entry just below the top. For the stack [A, B, C], size 3 gives
            // index 1, which is B. A stack of one entry gives index -1 and throws.
            val previous = backStack.value[backStack.value.size - 2] as BackStackEntry
            val transition = first as SeekableTransition
            transition.seekTo((third as FloatValueState).floatValue, previous)
            Unit
        }
        21 -> {
            val source = third as PreloadedFlow
            val collector = receiver as FlowCollector<Any?>
            // All items are loaded before the job is started and are then emitted in load order.
            val items = source.loader.loadAll()
            source.job.start()
            for (item in items) {
                collector.emit(item)
            }
            Unit
        }
        22 -> {
            (second as CompletableJob).invokeOnCompletion(CompletionCallback(22, receiver))
            (third as suspend (Any?) -> Any?)(receiver)
            Unit
        }
        23 -> {
            (second as suspend (Any?, Any?) -> Any?)(third, receiver)
            Unit
        }
        24 -> {
            (second as Channel<Any?>).consumeAsFlow()
                .collect(PageEventForwarder(third as PageSink, receiver as CoroutineScope))
            Unit
        }
        25 -> collectPageEvent()
        26 -> {
            (third as suspend (Any?) -> Any?)(SimpleProducer(receiver as CoroutineScope, second as Channel<Any?>))
            Unit
        }
        27 -> {
            // Needs a Job in the receiver scope. If the gate refuses the job, the block is
            // skipped. Otherwise onFinish always follows the block, even when it fails.
            val gate = (second as Coordinator).holder as RunGate
            val job = (receiver as CoroutineScope).coroutineContext[Job]
                ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
            if (!gate.tryEnqueue(job)) return Unit
            try {
                (third as suspend () -> Any?)()
            } finally {
                gate.onFinish(job)
            }
            Unit
        }
        28 -> {
            val producer = second as ProducerScope<Any?>
            val channel = third as Channel<Any?>
            // Forwards one element at a time with at least 300 ms between sends. The loop ends
            // only by cancellation or by an exception from receive or send.
            while (true) {
                producer.send(channel.receive())
                delay(300L)
            }
        }
        else -> {
            // Also reached by any kind not listed above. The flag is cleared only when the flow
            // completes normally. On cancellation, the producer is cancelled with the same
            // exception, which is not rethrown.
            val producer = third as ProducerScope<Any?>
            try {
                (first as Flow<Any?>).collect(ChannelForwarder(producer, 2))
                (second as AtomicBoolean).set(false)
            } catch (e: CancellationException) {
                producer.cancel(e)
            }
            Unit
        }
    }

    /**
     * Applies one page event from first to the presenter in second. third is read as PagingData
     * only for a refresh insert.
     */
    private suspend fun collectPageEvent(): Any? {
        val event = first as PageEvent
        val presenter = second as PagingPresenter
        // A REFRESH insert replaces the whole list, passing along the hint receiver taken from the
        // PagingData.
        if (event is PageInsert && event.loadType == LoadType.REFRESH) {
            presenter.presentNewList(
                event.pages, event.placeholdersBefore, event.placeholdersAfter, true,
                event.sourceLoadStates, event.mediatorLoadStates, (third as PagingData).hintReceiver
            )
        } else if (event is PageInsert) {
            // When postEvents is set, yield lets other coroutines run before the page store
            // changes.
            if (presenter.postEvents.value) {
                yield()
            }
            presenter.pageStore.processEvent(event)
            val snapshots = presenter.snapshots
            // The snapshot is refreshed after processing, so readers see the inserted pages.
            snapshots.state.value = snapshots.source.snapshot()
            presenter.loadStates.set(event.sourceLoadStates, event.mediatorLoadStates)
            val combined = presenter.loadStates.stateFlow.value as CombinedStates?
            val sourceStates = combined?.source
                ?: throw IllegalStateException(
                    "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event."
                )
            val prependEnded = sourceStates.prepend.endOfPaginationReached
            val appendEnded = sourceStates.append.endOfPaginationReached
            val type = event.loadType
            // For example, an APPEND insert after the append end has been reached gives false,
            // which clears the unfulfilled flag. For a PREPEND insert, only the prepend end
            // matters.
            val canLoadMore = !(type == LoadType.PREPEND && prependEnded || type == LoadType.APPEND && appendEnded)
            val allPagesEmpty = event.pages.all { it.data.isEmpty() }
            if (!canLoadMore) {
                presenter.lastAccessedIndexUnfulfilled = false
            } else if (presenter.lastAccessedIndexUnfulfilled || allPagesEmpty) {
                val store = presenter.pageStore
                // With 10 placeholders before and 20 items, indexes 10 through 30 count as
                // fulfilled, since the upper bound is inclusive. Other indexes, or all-empty
                // pages, resend an access hint for the last accessed index.
                if (!allPagesEmpty &&
                    presenter.lastAccessedIndex >= store.placeholdersBefore &&
                    presenter.lastAccessedIndex <= store.placeholdersBefore + store.dataCount
                ) {
                    presenter.lastAccessedIndexUnfulfilled = false
                } else {
                    presenter.hintReceiver?.accessHint(store.accessHint(presenter.lastAccessedIndex))
                }
            }
        } else if (event is PageDrop) {
            if (presenter.postEvents.value) {
                yield()
            }
            presenter.pageStore.processEvent(event)
            val snapshots = presenter.snapshots
            snapshots.state.value = snapshots.source.snapshot()
            val loadStates = presenter.loadStates
            // After a drop, the load states are updated through the adapter and any pending access
            // is treated as settled.
            loadStates.update(CallbackAdapter(26, null, loadStates))
            presenter.lastAccessedIndexUnfulfilled = false
        } else if (event is LoadStateUpdate) {
            // A load-state update changes only the states. It does not notify the page listeners.
            presenter.loadStates.set(event.source, event.mediator)
        }
        if (event is PageInsert || event is PageDrop) {
            // Listeners run after every insert, including a REFRESH insert, and after every drop.
            for (listener in presenter.onPagesUpdatedListeners) {
                listener()
            }
        }
        return Unit
    }
}
