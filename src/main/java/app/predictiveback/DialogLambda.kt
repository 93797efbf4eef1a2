/*
 * One function object whose selector chooses the body: 0 only skips the current group when
 * allowed, while 1 and 2 read and cast a lazily created value from the second argument's source,
 * ignoring the first. The companion keeps one shared instance per selector.
 */
package app.predictiveback

import app.tasks.Composer
import app.tasks.ComposerImpl
import kotlin.jvm.internal.Lambda

class DialogLambda(arity: Int, val selector: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                // Flags of 6 give 6 and 3 = 2, so skipping is checked; flags of 0 or 3 fall
                // straight through to Unit.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                Unit
            }
            1 -> (p2 as ValueOwner).source.lazyValue.getValue() as OwnedValue
            else -> (p2 as SecondaryValueOwner).source.lazyValue.getValue() as SecondaryOwnedValue
        }

    companion object {
        val PRIMARY = DialogLambda(2, 0)
        val SECONDARY = DialogLambda(2, 1)
        val TERTIARY = DialogLambda(2, 2)
    }
}
