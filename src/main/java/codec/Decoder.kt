/*
 * Declares how a format reads values. There is one call per primitive, decodeEnum returns an index
 * into the enum descriptor, and beginStructure opens a composite read. decodeSerializableValue
 * hands this decoder to a DeserializationStrategy, which then calls back into these methods.
 */
package codec

import deserialization.DeserializationStrategy
import descriptors.SerialDescriptor

public interface Decoder {
    public fun decodeNotNullMark(): Boolean

    public fun decodeBoolean(): Boolean

    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

    public fun decodeFloat(): Float

    public fun decodeDouble(): Double

    public fun decodeChar(): Char

    public fun decodeString(): String

    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    public fun decodeInline(descriptor: SerialDescriptor): Decoder

    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    public fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }
}
