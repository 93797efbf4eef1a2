package lambdas

import saveable.SaverScope
import kotlin.jvm.internal.Lambda

// Returns the saved map, or null when nothing was saved.
class MapOrNullFunction(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * Returns null instead of an empty map, so nothing is stored when there is no state.
     */
    override fun invoke(scope: Any?, registry: Any?): Any? {
        val saverScope = scope as SaverScope
        val map = (registry as StateRegistry).performSave()
        return if (map.isEmpty()) null else map
    }

    companion object {
        @JvmField
        val INSTANCE = MapOrNullFunction(2)
    }
}
