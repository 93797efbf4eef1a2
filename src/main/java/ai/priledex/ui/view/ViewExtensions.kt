/*
 * Resolves SDK dependencies lazily from the global Koin container, converts dp to pixels at the
 * system density, reports a view's pressed state, fades views in and out, and gives a
 * ConstraintLayout child a media shape. The helpers share no state with each other. The provider
 * lookup happens on the first read of the returned Lazy, so Koin must be started before then.
 * setVisibleAnimated works through the view's single animator, so each call replaces the fade
 * before it.
 */
package ai.priledex.ui.view

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.PressedStateTouchListener
import app.util.Closeables
import chat.model.AspectRatio
import chat.model.MediaAspect
import kotlin.jvm.internal.Ref
import org.koin.core.context.GlobalContext

/**
 * The SDK's view helpers: its dependencies read lazily from the global Koin container, dp sizes in
 * pixels, pressed-state reporting and the animated show/hide of a view.
 */
internal inline fun <reified T : Any> provider(): Lazy<T> = lazy { GlobalContext.get().get<T>() }

/** dp to whole pixels at the system density, for example 12 at density 2 gives 24. */
internal val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Built on the truncated whole-pixel value, so any fraction is lost: 3 dp at density 1.5 gives
 * 4.5, which is cut to 4 and then returned as 4f.
 */
internal val Int.dpToPxF: Float
    get() = dpToPx.toFloat()

/** Reports true on touch down and false once on release, cancel or moving out of the view. */
internal fun View.onPressedStateChanged(listener: (Boolean) -> Unit) {
    // Each call passes a fresh BooleanRef, so listeners on different views never share a flag.
    // setOnTouchListener replaces any touch listener the view already had.
    setOnTouchListener(PressedStateTouchListener(Ref.BooleanRef(), listener, this))
}

/** Fades the view in or out; a hidden view is left alone, and a fade-in stops a fade-out under way. */
internal fun View.setVisibleAnimated(visible: Boolean) {
    // Hiding a view that is already hidden starts no animation, so no end action is queued to
    // reset its alpha.
    if (!visible && !isVisible) return
    // A ViewPropertyAnimator runs a withEndAction only when its animation ends normally.
    // Cancelling here therefore stops a pending fade-out from hiding the view after a fade-in has
    // begun.
    animate().cancel()
    if (visible) {
        // Only a view coming from hidden starts at alpha 0. A view caught mid-fade-out fades back
        // up from its current alpha instead.
        if (!isVisible) alpha = 0f
        // The view is made visible before the fade starts, because a hidden view would not show
        // the animation.
        isVisible = true
        // Shares FADE_DURATION_MS with the fade-out, so showing and hiding take the same time.
        animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
    } else {
        // The view stays visible until the fade-out ends, and it is hidden only in the end action.
        animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
            // Runs only if this fade finishes; a later call's cancel skips it.
            isVisible = false
            // Alpha goes back to 1 once the view is hidden, so a later plain visibility change
            // shows it fully opaque.
            alpha = 1f
        }.start()
    }
}

/**
 * Gives the view, a child of [parent], the media's shape: its own width to height, square, or
 * else 16:9.
 */
internal fun View.setDimensionRatio(ratio: Closeables, parent: ConstraintLayout) {
    (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = when (ratio) {
        is AspectRatio -> "${ratio.width}:${ratio.height}"
        // An AspectRatio of width 4 and height 3 takes the branch above and gives "4:3". Only the
        // SQUARE value gives "1:1", and anything else falls to 16:9.
        MediaAspect.SQUARE -> "1:1"
        else -> "16:9"
    }
    // The parent is asked to lay out again so the new ratio is applied to the view's size.
    parent.requestLayout()
}

/**
 * Fade length in milliseconds, used for both directions of setVisibleAnimated.
 */
private const val FADE_DURATION_MS = 200L
