/*
 * Reads the current config from s.config.value on each call and returns one of its colors chosen
 * by i: primary for 0, accent wrapped in ColorValue for 1, secondary for 2, tertiary for anything
 * else.
 */
package app.chat.ui

import config.ConfigProvider
import graphics.ColorValue
import kotlin.jvm.internal.Lambda

class StateValueProvider(val s: StateHolder, val i: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (i) {
            0 -> return (s.config.value as ConfigProvider).current().primary
            1 -> return ColorValue((s.config.value as ConfigProvider).current().accent)
            2 -> return (s.config.value as ConfigProvider).current().secondary
            else -> return (s.config.value as ConfigProvider).current().tertiary
        }
    }
}
