/*
 * Draws three dots in a row and bounces them in a staggered loop while the view is attached to a
 * window. ObjectAnimators drive the public setters by property name; each setter stores one offset
 * in dotYOffsets and invalidates, and onDraw shifts each dot by its offset. onAttachedToWindow
 * builds and starts the looping set, and onDetachedFromWindow cancels it, which stops the restart.
 */
package ai.priledex.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import providers.ColorsProvider

internal class PriledexTypingOnNativeAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0, 0) {

    private val colorsProvider: ColorsProvider by provider()
    /**
     * 3.1 dp from the system density, truncated to whole pixels; density 2.0 gives 6 px.
     */
    private val dotRadius: Int =
        (Resources.getSystem().displayMetrics.density * 3.1F).toInt()
    private val dotSpacing = 10.dpToPx
    /**
     * Negative because canvas y grows downward, so the bounce goes up; density 3.0 gives -19.5,
     * truncated to -19.
     */
    private val dotBounceHeight: Int =
        (Resources.getSystem().displayMetrics.density * -6.5f).toInt()
    /**
     * One vertical offset per dot, index 0 being the left dot.
     */
    private val dotYOffsets = FloatArray(3)
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = colorsProvider.colors.typingDotColor
        }
    }
    private var runningAnimatorSet: AnimatorSet? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // FrameLayout skips onDraw by default; without this the dots are never painted.
        setWillNotDraw(false)
    }

    // Setters are looked up by ObjectAnimator through the property names below
    fun setFirstDotYOffset(offset: Float) {
        // Skips the redraw when the animator repeats the same value.
        if (offset == dotYOffsets[0]) return
        dotYOffsets[0] = offset
        invalidate()
    }

    fun setSecondDotYOffset(offset: Float) {
        if (offset == dotYOffsets[1]) return
        dotYOffsets[1] = offset
        invalidate()
    }

    fun setThirdDotYOffset(offset: Float) {
        if (offset == dotYOffsets[2]) return
        dotYOffsets[2] = offset
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Captured by the listeners below; AnimatorSet.cancel also triggers the end callback, so
        // this flag is what keeps doOnEnd from restarting after a cancel.
        var isCancelled = false
        runningAnimatorSet = run {
            val animators = (0..2).map { i ->
                val staggerDelay = (i * 100L) + 300L
                // Delays are 300, 400 and 500 ms and cycles 750, 650 and 550 ms, so each dot takes
                // delay + 300 + 150 + cycle = 1500 ms and all three end together.
                val dotCycleDuration = 1050L - staggerDelay
                // These strings must match the setters above, because ObjectAnimator finds
                // setFirstDotYOffset and the others by name; renaming either side breaks the
                // animation.
                val dotYOffsetPropertyName = when (i) {
                    0 -> "firstDotYOffset"
                    1 -> "secondDotYOffset"
                    2 -> "thirdDotYOffset"
                    else -> error("invalid value")
                }
                // Lifts the dot from rest to dotBounceHeight over 300 ms.
                val upAnimator = ObjectAnimator.ofFloat(
                    /* target = */ this,
                    /* propertyName = */
                    dotYOffsetPropertyName,
                    /* ...values = */
                    0f,
                    dotBounceHeight.toFloat(),
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 300L
                }
                // Drops it back to rest in 150 ms.
                val downAnimator = ObjectAnimator.ofFloat(
                    /* target = */ this,
                    /* propertyName = */
                    dotYOffsetPropertyName,
                    /* ...values = */
                    dotBounceHeight.toFloat(),
                    0f,
                ).apply {
                    duration = 150L
                }
                // Fills the rest of this dot's cycle, ending at offset 0.
                val idleDownAnimator = ObjectAnimator.ofFloat(
                    /* target = */ this,
                    /* propertyName = */
                    dotYOffsetPropertyName,
                    /* ...values = */
                    0f,
                ).apply {
                    duration = dotCycleDuration
                }
                AnimatorSet().apply {
                    // Staggers the dots by 100 ms each, giving the wave effect.
                    startDelay = staggerDelay
                    playSequentially(upAnimator, downAnimator, idleDownAnimator)
                }
            }
            AnimatorSet().apply {
                playTogether(animators)
                doOnStart {
                    // Resets offsets at the start of every loop.
                    dotYOffsets.fill(0f)
                }
                doOnCancel {
                    isCancelled = true
                    dotYOffsets.fill(0f)
                }
                // A natural end restarts the whole set, looping every 1500 ms until cancelled.
                doOnEnd {
                    dotYOffsets.fill(0f)
                    // Loop the animation until it gets cancelled
                    if (!isCancelled) start()
                }
                // Started immediately; the set is kept in runningAnimatorSet so detaching can
                // cancel it.
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling sets isCancelled through doOnCancel, so doOnEnd does not start another loop.
        runningAnimatorSet?.cancel()
        runningAnimatorSet = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f
        for (i in 0..2) {
            // Dots sit at centerX minus 10 dp, centerX and centerX plus 10 dp.
            val dotX = centerX + (i - 1) * dotSpacing
            canvas.drawCircle(
                dotX,
                centerY + dotYOffsets[i],
                dotRadius.toFloat(),
                paint,
            )
        }
    }
}
