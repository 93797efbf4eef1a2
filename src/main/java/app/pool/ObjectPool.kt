/*
 * A fixed-capacity stack of reusable objects. release pushes onto the top of an array and acquire
 * pops from it, so the most recently released instance is handed out first.
 */
package app.pool

import pooling.Poolable

open class ObjectPool<T : Any>(maxSize: Int = 256) : Pool<T> {
    private val items: Array<Any?>
    private var size: Int = 0
    
    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls(maxSize)
    }
    
    override fun acquire(): T? {
        if (size > 0) {
            val index = size - 1
            @Suppress("UNCHECKED_CAST")
            val item = items[index] as T
            items[index] = null
            size--
            return item
        }
        return null
    }
    
    /**
     * Releasing an instance that is already stored throws. When the pool is full, it returns false
     * and keeps nothing.
     */
    override fun release(instance: T): Boolean {
        // Pooled items are compared by identity
        check((0 until size).none { items[it] === instance }) { "Already in the pool!" }
        
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }
    
    /**
     * Unlike release, this skips the duplicate check and silently drops the item when the pool is
     * full.
     */
    open fun addToPool(item: Poolable?) {
        if (size < items.size) {
            items[size] = item
            size++
        }
    }
}
