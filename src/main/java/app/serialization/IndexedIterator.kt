/*
 * Reads several kinds of indexed source through one MutableIterator, switching on the integer kind
 * for both the bounds test and the read. For kind 0 the cursor starts at the coordinator's count
 * and counts down; for all other kinds it starts at zero and counts up. Byte, int, long and short
 * arrays come out as their unsigned counterparts. Only ViewGroup sources support remove.
 */
package app.serialization

import android.view.ViewGroup
import internals.SessionCoordinator
import sources.IndexedSource

/**
 * Iterator over one of several source types; [kind] selects how [source] is read.
 */
open class IndexedIterator : MutableIterator<Any?> {
    val kind: Int
    val source: Any
    /**
     * For kind 0, how many items are still to come; for the other kinds, the index of the next
     * element.
     */
    var position: Int

    constructor(kind: Int, source: Any) {
        position = 0
        this.kind = kind
        this.source = source
    }

    constructor(os: Array<Any?>) {
        position = 0
        kind = 2
        source = os
    }

    /**
     * Starting at count lets kind 0 yield exactly count items before hasNext sees zero.
     */
    constructor(coordinator: SessionCoordinator) {
        position = coordinator.count
        kind = 0
        source = coordinator
    }

    final override fun hasNext(): Boolean = when(kind) {
        0 -> position > 0
        1 -> position < (source as ViewGroup).childCount
        2 -> position < (source as Array<*>).size
        3 -> position < (source as ByteArray).size
        4 -> position < (source as IntArray).size
        5 -> position < (source as LongArray).size
        6 -> position < (source as ShortArray).size
        7 -> position < (source as AbstractList<*>).size
        else -> {
            position < (source as IndexedSource).itemCount()
        }
    }

    final override fun next(): Any? {
        return when (kind) {
            0 -> {
                // Walks the items from the end towards the start
                val coordinator = source as SessionCoordinator
                // With count 3, position goes 3, 2, 1, so i comes out 0, 1, 2.
                val i = coordinator.count - position--
                coordinator.items[i]
            }
            // getChildAt returns null past the last child, which is turned into
            // IndexOutOfBoundsException rather than NoSuchElementException.
            1 -> (source as ViewGroup).getChildAt(position++) ?: throw IndexOutOfBoundsException()
            2 -> try {
                (source as Array<*>)[position++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoes the increment, so a failed next leaves the cursor where it was.
                position--
                throw NoSuchElementException(e.message)
            }
            3 -> {
                val i = position
                val bs = source as ByteArray
                // Bounds are checked before advancing, so an exhausted iterator keeps its
                // position.
                if (i >= bs.size) {
                    throw NoSuchElementException(position.toString())
                }
                position = i + 1
                // toUByte keeps the bits, so byte -1 comes out as 255.
                bs[i].toUByte()
            }
            4 -> {
                val i = position
                val ints = source as IntArray
                if (i >= ints.size) {
                    throw NoSuchElementException(position.toString())
                }
                position = i + 1
                ints[i].toUInt()
            }
            5 -> {
                val i = position
                val ls = source as LongArray
                if (i >= ls.size) {
                    throw NoSuchElementException(position.toString())
                }
                position = i + 1
                ls[i].toULong()
            }
            6 -> {
                val i = position
                val ss = source as ShortArray
                if (i >= ss.size) {
                    throw NoSuchElementException(position.toString())
                }
                position = i + 1
                ss[i].toUShort()
            }
            7 -> {
                val list = source as AbstractList<*>
                // Reuses hasNext, which for kind 7 compares position with the list size.
                val value = if (hasNext()) {
                    list.get(position++)
                } else {
                    throw NoSuchElementException()
                }
                value
            }
            else -> {
                (source as IndexedSource).itemAt(position++)
            }
        }
    }

    final override fun remove() {
        when(kind) {
            // next has already moved past the child it returned, so pre-decrementing points back
            // at that child; later children shift down into its slot.
            1 -> (source as ViewGroup).removeViewAt(--position)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
