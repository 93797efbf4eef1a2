/*
 * Supplies theme values chosen by a selector i and fetches dependencies from DependencyHolder on
 * every invoke, so each result reflects what the holder returns at call time. Selectors 0, 2, 6
 * and every value outside 1 to 7 give primary(); 1, 5 and 7 give secondary(); 4 gives accent(); 3
 * gives Unit. The companion exposes one shared arity-0 instance for each selector from 0 to 8.
 */
package app.chat.ui

import app.resources.DependencyHolder
import kotlin.jvm.internal.Lambda

class ThemeValueProvider(arity: Int, val i: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        when (i) {
            0 -> return DependencyHolder.getDependencies().primary()
            1 -> return DependencyHolder.getDependencies().secondary()
            2 -> return DependencyHolder.getDependencies().primary()
            3 -> return Unit
            4 -> return DependencyHolder.getDependencies().accent()
            5 -> return DependencyHolder.getDependencies().secondary()
            6 -> return DependencyHolder.getDependencies().primary()
            7 -> return DependencyHolder.getDependencies().secondary()
            else -> return DependencyHolder.getDependencies().primary()
        }
    }

    companion object {
        @JvmField
        val primaryColor = ThemeValueProvider(0, 0)

        @JvmField
        val secondaryColor = ThemeValueProvider(0, 1)

        @JvmField
        val surfaceColor = ThemeValueProvider(0, 2)

        /**
         * Invoking this instance returns Unit rather than a dependency value.
         */
        @JvmField
        val onSurfaceColor = ThemeValueProvider(0, 3)

        @JvmField
        val accentColor = ThemeValueProvider(0, 4)

        @JvmField
        val errorColor = ThemeValueProvider(0, 5)

        @JvmField
        val hintColor = ThemeValueProvider(0, 6)

        @JvmField
        val tintColor = ThemeValueProvider(0, 7)

        @JvmField
        val shadowColor = ThemeValueProvider(0, 8)
    }
}
