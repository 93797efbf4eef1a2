/*
 * Adapts values of many upstream types to one shared delegate collector, choosing a conversion by
 * the case number fixed at construction. Each case casts the value, so a value of the wrong type
 * fails with ClassCastException. Some cases drop values instead of emitting, and several throw,
 * which propagates out of emit to the upstream collection.
 */
package app.coroutine

import app.chat.api.ChatEvent
import app.chat.api.FlowWithDispatch
import app.datastore.ReadBug
import app.datastore.ReadError
import app.datastore.ReadFailure
import app.datastore.ReadResult
import app.datastore.ReadSuccess
import app.sizing.Constraints
import app.sizing.Dimension
import app.sizing.PackedSize
import app.sizing.Sizing
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.math.roundToInt

/**
 * Collector that applies the transformation selected by [caseIndex] to each value
 * before passing the result on to [delegate].
 */
class SwitchingFlowCollector<in T>(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (caseIndex) {
            0 -> {
                val response = value as ApolloResponse<*>
                val data = response.data
                // Absent data always throws, with a message telling whether errors were reported;
                // present data is forwarded even when errors also exist.
                if (data == null) {
                    if (response.errors != null) {
                        throw Throwable("Response has errors")
                    }
                    throw Throwable("Response has no data and no errors")
                }
                delegate.emit(data)
            }
            1 -> {
                val event = value as ChatEvent
                val parent = event.parent
                // The event's cache flow is wrapped so the event hears of collection start and
                // completion, then paired with the parent's failure handling and a lambda giving
                // the cached value.
                delegate.emit(
                    FlowWithDispatch(
                        event.cache.flow
                            .onStart { event.onCollectionStart() }
                            .onCompletion { event.onCollectionComplete() },
                        parent.failureHandler,
                        parent.failureListener,
                    ) { event.cachedValue() }
                )
            }
            2 -> {
                // Only the pair's second element is used, and a null one is dropped.
                val second = (value as Pair<*, *>).second
                if (second != null) delegate.emit(second)
            }
            // Only true passes here; case 6 passes only false.
            3 -> if (value as Boolean) delegate.emit(value)
            4 -> {
                // The cast only checks the type; every Boolean becomes Unit.
                value as Boolean
                delegate.emit(Unit)
            }
            5 -> {
                val result = value as ReadResult<*>
                // ReadError and ReadFailure rethrow their exception, ReadSuccess yields its value,
                // and ReadBug raises IllegalStateException.
                val data = when (result) {
                    is ReadError -> throw result.exception
                    is ReadFailure -> throw result.exception
                    is ReadSuccess -> result.value
                    is ReadBug -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(data)
            }
            6 -> if (!(value as Boolean)) delegate.emit(value)
            7 -> if (value != null) delegate.emit(value)
            8 -> {
                val size = value as PackedSize
                // Unspecified maps to ORIGINAL; both sides at least 0.5 give rounded pixels with
                // infinite sides Undefined, so 99.5 by Infinity becomes Pixels(100) by Undefined;
                // smaller or NaN sides drop the value.
                val sizing = if (size.isUnspecified) {
                    Sizing.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    Sizing(
                        if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined,
                    )
                } else {
                    null
                }
                if (sizing != null) delegate.emit(sizing)
            }
            else -> {
                // Reached by any case number other than 0 through 8; zero constraints are dropped,
                // otherwise bounded axes use their max as pixels and unbounded ones become
                // Undefined.
                val constraints = value as Constraints
                val sizing = if (!constraints.isZero) {
                    Sizing(
                        if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
                        if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined,
                    )
                } else {
                    null
                }
                if (sizing != null) delegate.emit(sizing)
            }
        }
    }
}
