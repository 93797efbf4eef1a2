/*
 * Loops an AnimatorSet by starting it again on every end unless the shared cancel flag is set.
 * Android calls onAnimationCancel before onAnimationEnd, so a listener such as
 * AnimationCancelListener can set the flag in time to stop the loop.
 */
package app.ui3

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import android.animation.AnimatorSet
import android.util.Log
import kotlin.jvm.internal.Ref

internal class RestartingAnimatorListener(
    private val cancelFlag: Ref.BooleanRef,
    private val animatorSet: AnimatorSet,
    private val view: PriledexTypingOnNativeAnimationView,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelFlag.element) {
            animatorSet.start()
        }
        Log.d("PriledexSdk", "Animation end ${view.hashCode()}")
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
