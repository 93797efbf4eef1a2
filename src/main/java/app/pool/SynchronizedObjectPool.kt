package app.pool

class SynchronizedObjectPool<T : Any>(maxSize: Int) : app.pool.ObjectPool<T>(maxSize) {
    /**
     * acquire, release and addToPool share this lock, so concurrent calls to them cannot interleave.
     */
    private val lock = Any()
    override fun addToPool(item: pooling.Poolable?) {
        synchronized(lock) { super.addToPool(item) }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }
}
