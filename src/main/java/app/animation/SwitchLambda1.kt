/*
 * Picks, by branch, one one-argument behaviour for the captured value: an equality test, resuming
 * a continuation with it, or returning it unchanged.
 */
package app.animation

import coroutines.CancellableContinuation
import kotlin.jvm.internal.Lambda
import suspension.Continuation

class SwitchLambda1(
    @JvmField val branch: Int,
    @JvmField val value: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> return arg == value
            1 -> {
                val continuation: Continuation<Any?> = arg as CancellableContinuation<Any?>
                continuation.resumeWith(value)
                return Unit
            }
            else -> {
                (arg as Number).toInt()
                return value
            }
        }
    }
}
