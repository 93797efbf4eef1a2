/*
 * Pairs a size-to-offset function with the finite spec that animates that offset.
 */
package app.animation

import animationcore.FiniteAnimationSpec
import units.IntOffset
import units.IntSize

internal data class Slide(
    val slideOffset: (IntSize) -> IntOffset,
    val animationSpec: FiniteAnimationSpec<IntOffset>,
)
