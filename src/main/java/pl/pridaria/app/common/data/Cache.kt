package pl.pridaria.app.common.data

/**
 * In-memory cache whose entries are keyed by [keyGen] and expire [validitySeconds] after being put.
 */
abstract class Cache<K, V> {
    abstract val validitySeconds: Int

    abstract val keyGen: V.() -> K

    private val entries = mutableMapOf<K, Pair<Long, V>>()

    @Synchronized
    fun put(value: V) {
        // A second put with the same key replaces the entry and restarts its validity.
        entries[value.keyGen()] = System.currentTimeMillis() to value
    }

    @Synchronized
    operator fun get(key: K): V? {
        val (time, value) = entries[key] ?: return null
        // The 1000L makes the product a Long, so a large validitySeconds doesn't overflow Int.
        // Expired entries are removed only when they are read.
        if (System.currentTimeMillis() - time > validitySeconds * 1000L) {
            entries.remove(key)
            return null
        }
        return value
    }
}
