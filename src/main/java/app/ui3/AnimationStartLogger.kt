/*
 * Logs the view's hash code when an animation starts, so start entries can be matched with the
 * cancel and end logs.
 */
package app.ui3

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import android.util.Log

internal class AnimationStartLogger(
    private val view: PriledexTypingOnNativeAnimationView,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        Log.d("PriledexSdk", "Animation start ${view.hashCode()}")
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
