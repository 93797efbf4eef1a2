/*
 * Stores the value itself; reads return it unchanged.
 */
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that runs [onChange] after every assignment. */
class ValueChangeDelegate<T>(private var value: T, private val onChange: () -> Unit) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Stored before onChange runs, so the callback already reads the new value; assigning an
        // equal value still calls it.
        this.value = value
        onChange()
    }
}
