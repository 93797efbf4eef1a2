package id

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The chat view model's event channels, as the fragment reads and fires them. */
object JsonUtils {
    /** Each event goes to one collector, once. */
    fun <T> asFlow(events: Channel<T>): Flow<T> = events.receiveAsFlow()

    fun trigger(events: Channel<Unit>) {
        // The result is ignored: an event the channel cannot take at once, or one sent to a closed
        // channel, is dropped.
        events.trySend(Unit)
    }
}
