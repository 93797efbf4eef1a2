/*
 * Implements many small flow collectors in one class: emit switches on kind and casts the three
 * untyped slots first, second and third to whatever that branch needs. The secondary constructors
 * fix the slot order for some kinds, mostly putting the downstream collector in first and the
 * mutable state in second, while the other kinds come through the primary constructor. State such
 * as Ref holders or the AtomicBoolean lives in the slots and is changed across emit calls. One
 * instance therefore serves one collection whose values arrive one after another.
 */
package app.coroutine

import android.graphics.drawable.Drawable
import app.chat.api.NewMessageData
import app.flow.FoldOperation
import app.flow.Sentinel
import app.graphql.ExecutionContext
import app.graphql.GraphqlRequest
import app.graphql.GraphqlResponse
import app.http.HttpRequest
import app.image.DrawableContent
import app.image.FailedState
import app.image.ImageContent
import app.image.ImageNode
import app.image.LoadState
import app.image.LoadingState
import app.image.NodeTask
import app.image.PainterContent
import app.image.SuccessState
import app.image.TransitionMode
import app.loading.LoadPlaceholder
import app.loading.LoadResult
import app.loading.LoadSuccess
import app.node.requestRedraw
import app.node.requestRelayout
import app.paging.PageChange
import app.runtime.IntStateValue
import app.runtime.StateValue
import app.runtime.WritableState
import app.scroll.ScrollSnapshot
import app.tasks.CollectorTask
import app.threadcontext.threadContextCount
import app.timing.TimingInfo
import app.transport.TransportInfo
import app.undispatched.runUndispatched
import app.util.statusOrdinal
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [kind]; the meaning of
 * [first], [second] and [third] depends on the kind.
 */
class ConversationFlow : FlowCollector<Any?> {
    /**
     * Picks the emit branch; 9 from the context constructor, and any other value without its own
     * branch, falls to the undispatched path.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Drop-while (kind 8): matched flips to true once and from then on every value passes without
     * calling predicate, so a holder that starts true lets everything through.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Any?
    ) : this(downstream, matched, predicate, 8)

    /**
     * Running reduce (kind 3): the accumulator must start as Sentinel.EMPTY so the first value
     * seeds it instead of being passed to operation.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) : this(downstream, accumulator, operation, 3)

    /**
     * Running fold (kind 4): the accumulator's starting element is the initial value handed to the
     * first operation call.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: FoldOperation,
        downstream: FlowCollector<Any?>
    ) : this(downstream, accumulator, operation, 4)

    /**
     * Kind 6: request supplies the id copied into each response, and a non-null transportInfo adds
     * the timing entry.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        httpRequest: HttpRequest,
        request: GraphqlRequest,
        transportInfo: TransportInfo?,
        timestamp: Long
    ) : this(downstream, request, transportInfo, 6)

    /**
     * The thread context count is computed once here and passed with every value to
     * runUndispatched, together with a CollectorTask wrapping downstream.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(context, threadContextCount(context), CollectorTask(downstream, null, 14), 9)

    /**
     * Each branch relies on the slot types its constructor set; a mismatch shows up as a
     * ClassCastException at the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Maps incoming message data for the user and forwards it when mapping succeeds.
            0 -> {
                val downstream = first as FlowCollector<Any?>
                val data = value as NewMessageData
                val mapper = (second as ConversationRepository).apolloObjectsMapper
                val userId = third as String
                val message = mapper.mapMessage(data.newMessage.message, userId)
                // A message the mapper can't map (null) is dropped, so downstream may see fewer
                // values than arrive.
                if (message != null) {
                    downstream.emit(message)
                }
            }
            // Writes the predicate result into the target state while enabled, else false.
            1 -> {
                val enabled = value as Boolean
                // When enabled, the function held in third gets the scroll's current position and
                // offset, and its Boolean result becomes the state; when disabled the state is set
                // to false without calling it.
                val scroll = second as ScrollSnapshot
                (first as WritableState).value = if (enabled) {
                    ((third as StateValue).value as (Any?, Any?) -> Any?)
                        .invoke(scroll.position.current(), scroll.offset.value) as Boolean
                } else {
                    false
                }
            }
            // Marks the change and stores its index when more than one item is present.
            2 -> {
                val change = value as PageChange
                // With an empty or one-item list nothing is written, so a change in a single page
                // leaves both states unchanged.
                if (((first as StateValue).value as List<*>).size > 1) {
                    (second as StateValue).value = true
                    (third as IntStateValue).setInt(change.index)
                }
            }
            // Running reduce: the first value seeds the accumulator.
            3 -> {
                val accumulator = second as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // Example with addition: values 1, 2, 3 make the accumulator 1 (the seed), then 3,
                // then 6, and each of these is emitted.
                accumulator.element = if (current === Sentinel.EMPTY) {
                    value
                } else {
                    (third as suspend (Any?, Any?) -> Any?)(current, value)
                }
                (first as FlowCollector<Any?>).emit(accumulator.element)
            }
            // Running fold with an initial accumulator.
            4 -> {
                val accumulator = second as Ref.ObjectRef<Any?>
                val operation = third as FoldOperation
                // There is no seed check here, so even the first value goes through operation;
                // with initial 10 and addition, values 1 and 2 emit 11 and 13.
                accumulator.element = operation.invoke(accumulator.element, value)
                (first as FlowCollector<Any?>).emit(accumulator.element)
            }
            // Starts collecting the inner flow only once.
            5 -> {
                val flow = value as Flow<*>
                val started = first as AtomicBoolean
                // compareAndSet lets only the first flow launch a FlowTask, which also gets the
                // flag and the channel; later flows are ignored unless the flag is set back to
                // false.
                if (started.compareAndSet(false, true)) {
                    val scope = second as ProducerScope<Any?>
                    val channel = third as ProducerScope<Any?>
                    scope.launch(block = FlowTask(flow, started, channel, null, 29))
                }
            }
            // Copies the request id into the response and adds timing info when a transport is set.
            6 -> {
                val downstream = first as FlowCollector<Any?>
                val response = value as GraphqlResponse
                val requestUuid = (second as GraphqlRequest).requestUuid as UUID
                val transportInfo = third as TransportInfo?
                val builder = response.newBuilder()
                // Every response built here carries the UUID of the request it answers.
                builder.requestUuid = requestUuid
                if (transportInfo != null) {
                    System.currentTimeMillis()
                    val timingInfo = TimingInfo()
                    // TimingInfo is added to the builder's existing execution context rather than
                    // replacing it.
                    builder.executionContext = (builder.executionContext as ExecutionContext).plus(timingInfo)
                }
                downstream.emit(builder.build())
            }
            // Turns a load result into the node's state and content, then refreshes the node.
            7 -> {
                val idle = TransitionMode.IDLE
                val result = value as LoadResult
                val node = first as ImageNode
                val loaded: Pair<LoadState, ImageContent> = when (result) {
                    is LoadSuccess -> {
                        val scope = second as CoroutineScope
                        val dataSource = result.dataSource
                        // A transition task is launched only on the node's first load, when the
                        // data source isn't 5 and transitions aren't disabled. Either way the
                        // first-load flag is cleared and the active transition reset to IDLE, so
                        // later successes never launch one.
                        if (dataSource != 5 && node.isFirstLoad && node.transitionMode != TransitionMode.DISABLED) {
                            node.isFirstLoad = false
                            node.activeTransition = idle
                            scope.launch(block = NodeTask(node, null, 0))
                        } else {
                            node.isFirstLoad = false
                            node.activeTransition = idle
                        }
                        Pair(SuccessState(dataSource), DrawableContent(result.resource as Drawable))
                    }
                    is LoadPlaceholder -> {
                        // Status ordinals 0 and 1 map to loading and 3 to failed; 2 and any other
                        // ordinal throw.
                        val state: LoadState = when (statusOrdinal(result.status)) {
                            0, 1 -> LoadingState
                            2 -> throw IllegalStateException()
                            3 -> FailedState
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val painter = when (state) {
                            is LoadingState -> node.loadingPainter
                            is FailedState -> node.errorPainter
                            is SuccessState -> throw IllegalStateException()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A node painter for the state takes priority; without one the
                        // placeholder's own drawable is shown.
                        val content: ImageContent = if (painter != null) {
                            PainterContent(painter)
                        } else {
                            DrawableContent(result.drawable)
                        }
                        node.currentPainter = content.painter()
                        // The pending painter is cleared only on this placeholder path; the
                        // success path leaves it as it is.
                        node.pendingPainter = null
                        Pair(state, content)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                node.updateContent(loaded.second)
                // needsRelayout decides between a relayout request and a redraw.
                if (node.needsRelayout) {
                    requestRelayout(node)
                } else {
                    requestRedraw(node)
                }
            }
            // Drop while: skips values until the predicate first returns false.
            8 -> {
                val matched = second as Ref.BooleanRef
                // Example with predicate x < 3: values 1, 2, 3, 1 emit 3 and then 1, because once
                // a value fails the predicate it is no longer called.
                if (matched.element) {
                    (first as FlowCollector<Any?>).emit(value)
                } else if (!((third as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.element = true
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            // Emits downstream in the stored context without dispatching.
            else -> {
                val context = first as CoroutineContext
                val task = third as CollectorTask
                // Emission runs in the stored context without a dispatch, using the thread context
                // count the constructor captured.
                runUndispatched(context, value, second, task)
            }
        }
    }
}
