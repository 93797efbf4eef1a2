/*
 * Creates a Paint whose shader is a clamped linear gradient from the type's start colour to its
 * end colour, with endpoints placed symmetrically about the centre of a width-by-height area.
 */
package app.ui2

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import app.ui3.GradientColorType

class GradientPaints {
    // Builds a vertical gradient line through the centre and rotates it by the angle of the diagonal.
    fun createGradientPaint(gradientColorType: GradientColorType, width: Float, height: Float): Paint {
        val angleForGradient = atan(height.toDouble() / width)
        val centerX = width / 2
        val centerY = height / 2
        val offset = (cos(angleForGradient) * height).toFloat()
        val dx = (centerX - centerX).toDouble()
        val dy = (centerY + offset - centerY).toDouble()
        val dy1 = (centerY - offset - centerY).toDouble()
        // Because dx is zero, each endpoint is the centre shifted by (-sin·dy, cos·dy); for 100 by
        // 100 the angle is π/4 and the offset about 70.71, which gives (0,100) and (100,0).
        val x = cos(angleForGradient) * dx + centerX - sin(angleForGradient) * dy
        val y = cos(angleForGradient) * dy + (sin(angleForGradient) * dx + centerY)
        val x1 = cos(angleForGradient) * dx + centerX - sin(angleForGradient) * dy1
        val y1 = cos(angleForGradient) * dy1 + (sin(angleForGradient) * dx + centerY)

        val linearGradient = LinearGradient(x.toFloat(), y.toFloat(), x1.toFloat(), y1.toFloat(), intArrayOf(gradientColorType.startColor, gradientColorType.endColor), null, Shader.TileMode.CLAMP)

        val paint = Paint()
        paint.shader = linearGradient
        return paint
    }
}
