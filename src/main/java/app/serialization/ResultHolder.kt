/*
 * Freezes a ClassSerialDescriptorBuilder into a SerialDescriptor by copying its parallel lists
 * into arrays, adding a name-to-index map for lookups. Hashing uses the serial name and
 * type-parameter descriptors. Equality also checks the element count and compares each element
 * descriptor's serial name and kind.
 */
package app.serialization

import internals.CachedNames
import internals.toDescriptorArray
import kinds.SerialKind

@PublishedApi
internal class ResultHolder(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, CachedNames {

    override val elementNameSet: Set<String>
    override val annotations: List<Annotation> get() = emptyList()
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toDescriptorArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.elementOptionality.toBooleanArray()
    /**
     * If a name repeated, its last index would win, but addElement already rejects duplicates.
     */
    private val nameToIndex: Map<String, Int> =
        elementNames.withIndex().associate { it.value to it.index }

    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toDescriptorArray()
    /**
     * Computed on the first hashCode call and reused afterwards; elements are left out, so unequal
     * descriptors can share a hash.
     */
    private val hashCodeLazy: Lazy<Int> = lazy {
        31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode()
    }

    init {
        elementNameSet = builder.elementNames.toHashSet()
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is ResultHolder &&
                serialName == other.serialName &&
                typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) &&
                elementsCount == other.elementsCount &&
                (0 until elementsCount).all {
                    // Element names, annotations and optionality play no part in equality.
                    getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                            getElementDescriptor(
                                it
                            ).kind == other.getElementDescriptor(it).kind
                }

    /**
     * An unknown name yields -3 instead of throwing.
     */
    override fun getElementIndex(name: String) = nameToIndex[name] ?: -3

    /**
     * An index outside 0 until elementsCount throws from the array access.
     */
    override fun getElementName(index: Int) = elementNames[index]

    override fun getElementAnnotations(index: Int) = elementAnnotations[index]

    override fun getElementDescriptor(index: Int) = elementDescriptors[index]

    override fun isElementOptional(index: Int) = elementOptional[index]

    override fun hashCode(): Int = hashCodeLazy.value

    /**
     * For elements a and b in descriptor X this gives "X(0: a, 1: b)".
     */
    override fun toString(): String =
        (0 until elementsCount)
            .joinToString(", ", "$serialName(", ")") { "$it: ${getElementName(it)}" }
}
