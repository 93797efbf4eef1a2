package app.ui3

import androidx.annotation.ColorInt

/**
 * How a shape is filled: one colour, or a gradient from [GradientColorType.startColor] to
 * [GradientColorType.endColor] across the shape's diagonal.
 */
sealed class FillColorType

data class SolidColorType(@ColorInt val color: Int) : FillColorType()

data class GradientColorType(@ColorInt val startColor: Int, @ColorInt val endColor: Int) : FillColorType()
