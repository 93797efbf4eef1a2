/*
 * Single-argument lambda whose kind picks a cast of its argument: to Number then Long, to List, or
 * to ImeActionCode to read its value. The result is discarded, and the companion holds one shared
 * instance per kind.
 */
package app.core2

import editing.ImeActionCode
import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as Number).toLong()
            }
            1 -> {
                p1 as List<*>
            }
            else -> {
                (p1 as ImeActionCode).value
            }
        }
    }

    companion object {
        @JvmField
        val Switch0 = UnitLambda(1, 0)

        @JvmField
        val Switch1 = UnitLambda(1, 1)

        @JvmField
        val Switch2 = UnitLambda(1, 2)
    }
}
