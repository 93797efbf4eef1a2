package app.http

import okio.Timeout

/**
 * Sink that discards everything written to it and counts the bytes.
 */
class ByteCountingSink: okio.Sink {
    var bytesSkipped: Long = 0

    /**
     * The parameter shadows the property, so this.bytesSkipped is needed to update the running
     * total.
     */
    override fun write(source: okio.Buffer, bytesSkipped: Long) {
        source.skip(bytesSkipped)
        this.bytesSkipped += bytesSkipped
    }

    override fun flush() {}

    /**
     * No deadline applies because nothing is ever blocked on.
     */
    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {}
}
