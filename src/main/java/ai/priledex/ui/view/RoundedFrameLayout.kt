/*
 * A FrameLayout that clips itself and its children to a rectangle with four independent corner
 * radii, and paints a solid or gradient background inside that shape. The radius setters store
 * values and rebuild the clip path. The path and outline are only built once onSizeChanged has set
 * the bounds, so radii given before layout take effect at the first size change. dispatchDraw
 * clips the canvas to the path, paints the background and draws the children, then restores the
 * canvas.
 */
package ai.priledex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui2.GradientPaints
import app.ui3.CornerRadii
import app.ui3.FillColorType
import app.ui3.GradientColorType
import app.ui3.PathOutlineProvider
import app.ui3.SolidColorType
import pl.pridaria.app.R

open class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    private val paintUtils: GradientPaints by provider()

    /**
     * Radii are in pixels, and 0 gives a square corner.
     */
    private var topLeftCornerRadius = 0f
    private var topRightCornerRadius = 0f
    private var bottomLeftCornerRadius = 0f
    private var bottomRightCornerRadius = 0f
    /**
     * Null until the first onSizeChanged. While it is null, updateClipPath does nothing and no
     * background is drawn.
     */
    private var bounds: RectF? = null

    /**
     * Setting this rebuilds the paint immediately, with a gradient sized from the current measured
     * width and height. onSizeChanged rebuilds the paint again whenever the size changes.
     */
    var backgroundColorType: FillColorType =
        SolidColorType(context.getColor(R.color.priledex_validation_error))
        set(value) {
            field = value
            backgroundPaint = when (value) {
                is GradientColorType -> paintUtils.createGradientPaint(
                    value,
                    measuredWidth.toFloat(),
                    measuredHeight.toFloat()
                )
                is SolidColorType -> Paint().apply { color = value.color }
            }
            invalidate()
        }
    /**
     * Starts with the same color as the default backgroundColorType, so the two agree before the
     * setter is ever used.
     */
    private var backgroundPaint = Paint().apply {
        color = context.getColor(R.color.priledex_validation_error)
    }

    private var clipPath = Path().apply { close() }
    /**
     * Fixed at true, so this class never switches off clipping or outline updates.
     */
    private val clipEnabled = true

    init {
        // Children are clipped to this view's bounds and padding. clipToOutline also makes the
        // outline set in updateClipPath clip the view itself.
        clipChildren = true
        clipToOutline = true
        clipToPadding = true
    }

    /**
     * Start values go to the left corners and end values to the right corners; layout direction is
     * not consulted here.
     */
    fun setCornerRadiiPx(cornerRadiiPx: CornerRadii) {
        topLeftCornerRadius = cornerRadiiPx.topStartPx
        topRightCornerRadius = cornerRadiiPx.topEndPx
        bottomLeftCornerRadius = cornerRadiiPx.bottomStartPx
        bottomRightCornerRadius = cornerRadiiPx.bottomEndPx
        updateClipPath()
        invalidate()
    }

    open fun setTopLeftCornerRadius(radius: Float) {
        topLeftCornerRadius = radius
        updateClipPath()
        invalidate()
    }

    open fun setTopRightCornerRadius(radius: Float) {
        topRightCornerRadius = radius
        updateClipPath()
        invalidate()
    }

    open fun setBottomLeftCornerRadius(radius: Float) {
        bottomLeftCornerRadius = radius
        updateClipPath()
        invalidate()
    }

    open fun setBottomRightCornerRadius(radius: Float) {
        bottomRightCornerRadius = radius
        updateClipPath()
        invalidate()
    }

    /**
     * Applies one integer radius to all four corners; for example, 12 becomes 12f on each.
     */
    fun setCornerRadiusPx(cornerRadiusPx: Int) {
        topLeftCornerRadius = cornerRadiusPx.toFloat()
        topRightCornerRadius = cornerRadiusPx.toFloat()
        bottomLeftCornerRadius = cornerRadiusPx.toFloat()
        bottomRightCornerRadius = cornerRadiusPx.toFloat()
        updateClipPath()
        invalidate()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The bounds span the whole view from its origin, so the clip path and the background
        // rectangle both match the view's size.
        bounds = RectF(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        updateClipPath()
        backgroundPaint = when (val colorType = backgroundColorType) {
            is GradientColorType -> paintUtils.createGradientPaint(
                colorType,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )
            is SolidColorType -> Paint().apply { color = colorType.color }
        }
    }

    /**
     * Each call builds a new Path and a new outline provider from it, replacing the previous ones
     * instead of changing them.
     */
    fun updateClipPath() {
        val currentBounds = bounds
        if (clipEnabled && currentBounds != null) {
            clipPath = Path().also {
                // addRoundRect takes x and y radius pairs in order top-left, top-right,
                // bottom-right, bottom-left; here the fifth and sixth values come from bottomRight
                // and the seventh and eighth from bottomLeft.
                it.addRoundRect(
                    currentBounds,
                    floatArrayOf(
                        topLeftCornerRadius,
                        topLeftCornerRadius,
                        topRightCornerRadius,
                        topRightCornerRadius,
                        bottomRightCornerRadius,
                        bottomRightCornerRadius,
                        bottomLeftCornerRadius,
                        bottomLeftCornerRadius
                    ),
                    Path.Direction.CW
                )
            }
            outlineProvider = PathOutlineProvider(clipPath)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving here and restoring at the end keeps the clip from affecting anything drawn on
        // this canvas after the children.
        val saveCount = canvas.save()

        // Clip the canvas to the rounded path
        if (clipEnabled) {
            canvas.clipPath(clipPath)
        }

        // Draws the background after the clip and before children; nothing is drawn if drawing
        // happens before the first onSizeChanged.
        bounds?.let { canvas.drawRect(it, backgroundPaint) }

        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
