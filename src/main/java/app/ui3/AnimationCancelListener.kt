/*
 * Reacts only to cancellation: it logs the view's hash code and sets a boolean held by reference,
 * so anyone holding the same Ref, such as RestartingAnimatorListener, sees it.
 */
package app.ui3

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import android.util.Log
import kotlin.jvm.internal.Ref

internal class AnimationCancelListener(
    private val view: PriledexTypingOnNativeAnimationView,
    private val cancelFlag: Ref.BooleanRef,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        Log.d("PriledexSdk", "Animation cancel ${view.hashCode()}")
        cancelFlag.element = true
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
