/*
 * Reads lazyValue and casts or wraps its value according to sId, such as wrapping a function in
 * ChangeHolder for 0.
 */
package app.ui

import app.tasks.e1_2

class LazyValueSupplier (private val sId: Int, private val lazyValue: e1_2<*>?) : () -> Any? {
    override fun invoke(): Any? {
        return when (sId) {
            0 -> (lazyValue!!.getValue() as (Any?) -> Unit).let {return@let ChangeHolder(it)}
            1 -> (lazyValue!!.getValue() as () -> Any?)().let {return@let it as l3.v}
            // Only case 2 accepts a null lazyValue and returns null; the other cases throw through
            // !!.
            2 -> lazyValue.let {return@let it?.getValue() as List<*>?}
            3 -> (lazyValue!!.getValue() as Boolean).let {return@let it}
            else -> (lazyValue!!.getValue() as w3.f_2).let {return@let it}
        }
    }
}
