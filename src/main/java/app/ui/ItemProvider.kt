/*
 * Answers index-based queries for items. The count comes from itemProvider.l().b. Keys come from a
 * cached window in intervalList, falling back to itemProvider.m. Content types come from the
 * interval that contains the index, and each item is composed through l3.x_2.e. Equality depends
 * on itemProvider alone.
 */
package app.ui

class ItemProvider(val lazyListState: IntSize,
                   val itemProvider: ChangeHolder,
                   val keyProvider: KeyProvider,
                   val intervalList: bf.k_2) : l3.v {
    override fun a(): Int = itemProvider.l().b

    override fun b(index: Int): Any {
        // Keys cached for the nearby range win; otherwise ask the content for the key.
        val keys = intervalList.d as Array<Any?>
        // intervalList.b is the first index covered by the keys array. For example, with b = 10
        // and 5 keys, indexes 10 to 14 read the array, while 9 or 15 fall back to itemProvider.m.
        val keyIndex = index - intervalList.b
        val key = if (keyIndex >= 0 && keyIndex <= keys.lastIndex) keys[keyIndex] else null
        // A null entry inside the window also falls back to itemProvider.m.
        if (key == null) {
            return itemProvider.m(index)
        }
        return key
    }

    override fun c(index: Int): Any? {
        val interval = itemProvider.intervals.d(index)
        // Subtracting the interval start a gives the type function an index local to its interval.
        // For example, index 7 in an interval starting at 5 passes 2.
        val localIndex = index - interval.a
        return interval.c.type.invoke(localIndex)
    }

    override fun d(index: Int, key: Any, composer: a4.r_2) {
        composer.X(-462424778)
        l3.x_2.e(key, index, lazyListState.pinnedItems, i4.d_2.d(-824725566, i3.m_2(index, 1, this), composer), composer, 3072)
        composer.p(false)
    }

    override fun e(key: Any): Int = intervalList.e(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemProvider) {
            return false
        }
        // Only itemProvider is compared; hashCode uses the same field, so equal providers hash
        // alike.
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int = itemProvider.hashCode()
}
