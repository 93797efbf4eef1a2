/*
 * Packs unrelated behaviours into one class, where type decides how the shared data and bits
 * fields are read. As a bit set, each node keeps indices 0 to 63 in bits and links through data to
 * a child node for the indices from 64 onward. Calls recurse down that chain with the index
 * reduced by 64. insertBit and removeBit also carry one bit across each node boundary. The other
 * roles reuse the same two fields for a body, a header reader or a packed pair of floats.
 */
package app.http

import androidx.compose.foundation.gestures.Orientation
import app.bytes.ByteSource
import app.checks.Preconditions
import app.content.Sendable
import app.geometry.PackedFloats
import app.headers.HeadersBuilder
import app.lambda.AtomicHolder
import app.pointer.PointerInput
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.sign
import net.connection.Headers
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString

/**
 * Serves several roles picked by [type]: a JSON body over a [ByteString] (0), a holder of a
 * [ByteSource] (3), a bit set of unbounded size (4) and an HTTP header reader (5).
 */
class BitTree: Readable, Sendable {
    /**
     * A BufferedSource starts a header reader whose line budget is CHUNK_BITS, shared by every
     * line readHeaders reads.
     */
    constructor(source: BufferedSource):this(source, CHUNK_BITS, TYPE_BIT_READER){
        data = source
        bits = CHUNK_BITS
    }
    constructor(source: ByteSource):this(source, 0, TYPE_BYTE_READER){
        Preconditions.checkNotNull(source)
        data = source
    }
    /**
     * A ByteString body reports its size in bytes as contentLength, through bits.
     */
    constructor(m: ByteString):this(m, m.size.toLong(), TYPE_STRING) {
        data = m
    }
    /**
     * The no-argument form is an empty bit-set node; ensureChild builds children with it.
     */
    constructor():this(null, 0, 4)

    /**
     * Child BitTree in the bit-set role, otherwise the ByteString, ByteSource, BufferedSource or
     * Orientation the current role reads.
     */
    var data: Any? = null
    /**
     * Low 64 bits of the set, the body size, the remaining line budget, or two packed floats,
     * depending on the role.
     */
    var bits : Long = 0
    val type: Int

    /**
     * Creates an instance in the role given by [type1], holding [d] and [b].
     */
    constructor(d: Any?, b: Long, type1: Int) {
        data = d
        bits = b
        type = type1
    }
    /**
     * Creates the next node lazily, so get, setBit, insertBit and removeBit beyond index 63
     * allocate a child even when only reading.
     */
    private fun ensureChild() {
        if (data == null) {
            val x = BitTree()
            data = x
        }
    }

    /**
     * Gets the value of the bit at index idx.
     */
    operator fun get(idx: Int): Boolean {
        if (idx < 64) {
            return (bits and (1L shl idx)) != 0L
        }
        ensureChild()
        return (data as BitTree)[idx - 64]
    }

    /**
     * Inserts the bit x at index idx, moving the bits at and above it up by one.
     */
    fun insertBit(idx: Int, x: Boolean) {
        if (idx < 64) {
            // Records the top bit before shifting, because the shift pushes it out of this node
            // and it must become bit 0 of the child.
            val newhigh = (1L shl 63) and bits != 0L
            val mask = (1L shl idx) - 1L
            // Keeps bits below idx and moves the rest up one place; for example idx 2 turns 1011
            // into 10011 before bit 2 is written.
            bits = bits and mask or (bits and mask.inv() shl 1)
            if (x) {
                setBit(idx)
            } else {
                clearBit(idx)
            }
            // The carry goes on whenever a child exists, even when it is 0, so every higher index
            // in the chain moves up by one.
            if (newhigh || data != null) {
                ensureChild()
                (data as BitTree).insertBit(0, newhigh)
            }
        } else {
            ensureChild()
            (this.data as BitTree).insertBit(idx - 64, x)
        }
    }

    fun removeBit(idx: Int): Boolean {
        if (idx >= 64) {
            ensureChild()
            return (data as BitTree).removeBit(idx - 64)
        }
        val oldvalue: Boolean = this[idx]
        // Clearing the removed bit first makes the rotation bring a 0 into bit 63 instead of
        // wrapping a set bit around.
        bits = bits and (1L shl idx).inv()
        val mask = (1L shl idx) - 1
        // Bits below idx stay and bits above it drop one place; with idx 1 the value 1101 becomes
        // 111.
        bits = bits and mask or java.lang.Long.rotateRight(bits and mask.inv(), 1)
        if (data != null) {
            // Pulls the child's bit 0 up into bit 63, then removes it from the child, shifting the
            // whole chain down by one.
            if ((data as BitTree)[0]) {
                setBit(63)
            }
            (data as BitTree).removeBit(0)
        }
        return oldvalue
    }

    /**
     * Sets bit at index idx to 1.
     */
    fun setBit(idx: Int) {
        if (idx < 64) {
            val s = 1L shl idx
            bits = bits or s
        } else {
            ensureChild()
            (data as BitTree).setBit(idx - 64)
        }
    }

    /**
     * Sets bit at index idx to 0.
     */
    fun clearBit(idx: Int) {
        // Beyond 63 it recurses only if a child exists; without one those bits already count as
        // unset, so nothing is allocated.
        if (idx < 64) {
            val mask = (1L shl idx).inv()
            bits = bits and mask
        } else if (data != null) {
            (data as BitTree).clearBit(idx - 64)
        }
    }

    /**
     * Clears all bits in the tree.
     */
    fun clearAll() {
        bits = 0
        if (data != null) {
            (data as BitTree).clearAll()
        }
    }

    /**
     * Counts the number of bits set that have the index before idx.
     */
    fun countBitsBefore(idx: Int): Int {
        // Without a child, any idx of 64 or more counts every bit in this node; bits 1011 with idx
        // 3 counts 011, giving 2.
        if (data == null) {
            if (idx >= 64) {
                return java.lang.Long.bitCount(bits)
            } else {
                val mask = (1L shl idx) - 1
                return java.lang.Long.bitCount(bits and mask)
            }
        } else if (idx < 64) {
            val mask = (1L shl idx) - 1
            return java.lang.Long.bitCount(bits and mask)
        } else {
            // With a child, a higher idx adds all of this node's set bits to the child's count at
            // idx minus 64.
            val bitsBefore: Int = (data as BitTree).countBitsBefore(idx - 64)
            val bitsInThis = java.lang.Long.bitCount(bits)
            return bitsBefore + bitsInThis
        }
    }

    /**
     * Used in the ByteString role, where bits holds the matching contentLength.
     */
    override fun writeTo(sink: BufferedSink) { sink.write(data as ByteString) }

    override fun contentLength(): Long = bits

    /**
     * Stores bits into the AtomicLong kept as the value of the AtomicHolder held in data.
     */
    override fun onFailure(e: Exception?) { ((data as AtomicHolder).value as AtomicLong).set(bits) }

    override val contentType: String get() = "application/json"

    fun adjustOffset(s: PointerInput, positionOffset: Float): Long {
        // Add the pointer's movement since the previous event to the accumulated offset.
        val touchSlop = PackedFloats.minus(s.position, s.previousPosition)
        bits = PackedFloats.plus(bits, touchSlop)

        // With an Orientation only that axis is tested; without one, PackedFloats.distance of the
        // whole accumulated pair is tested.
        val mainAxisDelta: Float = (data as Orientation?)?.let { orientation->
            toFloatComponent(bits)
        }?:PackedFloats.distance(bits)

        // Once positionOffset is reached, the returns inside let and run leave adjustOffset
        // directly with the accumulated pair reduced by positionOffset.
        return if (abs(mainAxisDelta) >= positionOffset) {
            (data as Orientation?)?.let { orientation ->
                val float = toFloatComponent(bits) - sign(toFloatComponent(bits)) * positionOffset
                val x = float.toRawBits().toLong()
                val otherAxisDelta = Float.fromBits((if (orientation == Orientation.Horizontal) bits and 0xFFFFFFFFL else bits shr 32).toInt())
                // Horizontal keeps the main axis in the high 32 bits and the other axis in the low
                // 32, Vertical the reverse. Example: Horizontal, x 12, y 3, positionOffset 8 gives
                // x 4, y 3, and x -10 gives -2.
                return  if (orientation == Orientation.Horizontal) {
                    (x shl 32) or ((otherAxisDelta.toRawBits().toLong()) and 0xFFFFFFFFL)
                }else {
                    (otherAxisDelta.toRawBits().toLong() shl 32) or ((x) and 0xFFFFFFFFL)
                }
            }?:run { // without an orientation, step back along the offset's own direction
                val distance = PackedFloats.distance(bits)
                // Each half divided by distance, then scaled by positionOffset, forms the vector
                // subtracted from the accumulated pair.
                val x = Float.fromBits((bits shr 32).toInt()) / distance
                val y = Float.fromBits((bits and 0xFFFFFFFFL).toInt()) / distance
                val vec = PackedFloats.times(positionOffset, (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
                return PackedFloats.minus(bits, vec)
            }
        } else {
            // Both packed halves are NaN.
            9205357640488583168L
        }
    }

    private fun Orientation.axisValue(packedValue: Long): Float {
        return if (this == Orientation.Horizontal) {
            Float.fromBits((packedValue shr 32).toInt())
        } else {
            Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }
    }

    /**
     * Without an Orientation in data, falls back to the low 32-bit half.
     */
    fun toFloatComponent(packedValue: Long): Float {
        return (data as Orientation?)?.axisValue(packedValue)
            ?: Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    }

    override fun toString(): String {
        // Only the bit-set role prints bits; higher nodes come first, joined by xx and without
        // leading zeros, so bits 5 with a child holding 1 prints 1xx101.
        if (type == 4) {
            val low = java.lang.Long.toBinaryString(bits)
            if (data == null) return low
            return (data as BitTree).toString() + "xx" + low
        }
        return super.toString()
    }

    fun readHeaders() : Headers {

        val client = HeadersBuilder(6, false)

        while (true) {
            // readUtf8LineStrict throws EOFException if no line end appears within the budget,
            // which shrinks by each line's length, excluding its terminator, so it caps all lines
            // together.
            val s = (data as BufferedSource).readUtf8LineStrict(bits)
            bits -= s.length
            if (s.isEmpty()) break

            // The search starts at index 1, so a leading colon is never taken as the separator.
            var separator = s.indexOf(':', 1)
            // The name is everything before the first colon after index 0 and the value everything
            // after it, untrimmed, so Host: x keeps a leading space in the value.
            if (separator != -1) {
                val key = s.substring(0, separator)
                val value = s.substring(separator + 1)
                client.add(key, value)
            } else if (s[0] == ':') {
                // A line such as :authority with no later colon gets an empty name and the rest as
                // value; a line without any colon is kept whole as the value.
                val key = s.substring(1)
                client.add("", key)
            } else {
                client.add("", s)
            }
        }

        return client.build()
    }

    private companion object {
        const val TYPE_STRING:Int = 0
        const val TYPE_BYTE_READER:Int = 3
        const val TYPE_BIT_READER:Int = 5
        /**
         * Default line budget for the BufferedSource constructor.
         */
        const val CHUNK_BITS:Long = 262144L
    }
}
