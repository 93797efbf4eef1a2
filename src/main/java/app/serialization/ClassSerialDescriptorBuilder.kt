/*
 * Collects a class descriptor's elements in parallel lists that share one index per element;
 * addElement appends to all of them at once, so the lists always stay equal in length.
 */
package app.serialization

public class ClassSerialDescriptorBuilder(public val serialName: String) {

    public val elementNames: ArrayList<String> = ArrayList()
    public val elementNameSet: HashSet<String> = HashSet()
    public val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    public val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    public val elementOptionality: ArrayList<Boolean> = ArrayList()

    public fun addElement(elementName: String, descriptor: SerialDescriptor) {
        // HashSet.add returns false for a name already present, so a duplicate throws before any
        // list is touched.
        if (!elementNameSet.add(elementName))
            throw IllegalArgumentException("Element with name '$elementName' is already registered in $serialName")
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(emptyList())
        elementOptionality.add(false)
    }
}
