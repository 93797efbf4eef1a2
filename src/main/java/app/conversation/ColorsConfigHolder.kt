/*
 * Keeps a ColorsConfigurationHolder privately and declares no members that use it.
 */
package app.conversation

import app.coroutine.ColorsConfigurationHolder

internal class ColorsConfigHolder(private val colorsConfigurationRepository: ColorsConfigurationHolder)
