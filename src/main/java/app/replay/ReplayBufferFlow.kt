/*
 * A ring-buffer shared flow of Int values that can read its latest value and emit an increment of
 * it. Both operations hold the instance lock, so no other synchronized update lands between the
 * read and the emit.
 */
package app.replay

import kotlinx.coroutines.channels.BufferOverflow
import vg.ReadResult
import vg.ReplayCache

class ReplayBufferFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) : ReadResult(
    replay,
    extraBufferCapacity,
    onBufferOverflow
), ReplayCache {

    // The latest value is the last element of the replay window inside the ring buffer.
    override fun getValue(): Int = synchronized(this) {
        // The index reduces to head() + bufferSize - 1 masked by buffer.size - 1, which assumes a
        // power-of-two size: head 6, bufferSize 3 and size 8 give 8 and 7 = 0.
        val buffer = buffer!!
        (buffer[(replayIndex + (head() + bufferSize - replayIndex).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt()
    }

    fun addToLatest(i: Int) {
        synchronized(this) {
            val buffer = buffer!!
            tryEmit((buffer[(replayIndex + (head() + bufferSize - replayIndex).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt() + i)
        }
    }
}
