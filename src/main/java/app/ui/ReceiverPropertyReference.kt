/*
 * Returns a value from receiver based on pId: an x2_2's value for 0 and 1, f.K0() of an r4.l_2 for
 * 2, and otherwise the receiver's simple class name.
 */
package app.ui

import app.tasks.x2_2

class ReceiverPropertyReference(private val pId: Int, val receiver: Any) : () -> Any? {
    override fun invoke(): Any? = when(pId) {
        0 -> (receiver as x2_2<*>).getValue().let{return@let it}
        1 -> (receiver as x2_2<*>).getValue().let{return@let it}
        2 -> (receiver as r4.l_2).f.K0().let {return@let it}
        else -> receiver.javaClass.simpleName
    }
}
