/*
 * Gathers AutoCloseables in insertion order in a set, so one registered twice is kept once, adding
 * under lock.
 */
package app.resources2

import app.animation.IoUtils

/**
 * Keeps registered [AutoCloseable]s; once [closed] is set, new ones are closed right away instead.
 */
class Closer {
    val map:LinkedHashMap<Any, Any> = LinkedHashMap()
    val closeables:LinkedHashSet<AutoCloseable> = LinkedHashSet()

    @Volatile
    var closed = false

    val lock = Lock()

    fun register(closeable: AutoCloseable) {
        // closed is checked outside the lock; @Volatile makes a write from another thread visible
        // here.
        if (closed) {
            close(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    companion object {
        @JvmStatic
        fun close(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    IoUtils.close(closeable)
                } catch (e: Exception) {
                    // Any failure from IoUtils.close is rethrown wrapped in RuntimeException; a
                    // null argument is ignored.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
