/*
 * Three suspend helpers for press and scroll interactions. DelayedPressCoroutine decides whether
 * to hold back a press indication, then emits the press and records it on the clickable node.
 * AnimatedScrollCoroutine animates from 0 to a target and scrolls by each step's difference.
 * PressStateCoroutine replaces a tracked press, releasing the old one before it emits the new one.
 */
package app.coroutine

import android.view.ViewGroup
import animation.animate
import clickable.ClickableNode
import clickable.TapIndicationDelay
import gestures.ScrollContainerNode
import gestures.ScrollController
import gestures.ScrollingScope
import interaction.MutableInteractionSource
import interaction.Press
import interaction.Release
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import node.requireView
import node.traverseAncestors
import state.SnapshotState

class DelayedPressCoroutine(
    private val clickableNode: ClickableNode,
    private val pressPosition: Long,
    private val interactionSource: MutableInteractionSource,
) {

    suspend fun emitPress() {
        // A press inside a scrolling container, or inside a view group that delays
        // child presses, is only shown after the tap delay.
        var inScrollContainer = false
        // Any scroll container ancestor sets the flag, and the false result ends the walk, because
        // one is enough.
        clickableNode.traverseAncestors(ScrollContainerNode.TraverseKey) {
            inScrollContainer = true
            false
        }
        var delayPress = inScrollContainer
        if (!delayPress) {
            // Checked only when no scroll container was found. Walks up the Android view parents
            // until it reaches one that is not a ViewGroup, and stops at the first that delays
            // child presses.
            var parent = clickableNode.requireView().parent
            while (parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    delayPress = true
                    break
                }
                parent = parent.parent
            }
        }
        if (delayPress) {
            // Suspends here. If the coroutine is cancelled during the delay, no Press is emitted
            // and pressInteraction keeps its old value.
            delay(TapIndicationDelay)
        }
        val press = Press(pressPosition)
        interactionSource.emit(press)
        clickableNode.pressInteraction = press
    }
}

class AnimatedScrollCoroutine(
    private val scrollController: ScrollController,
    private val offset: Long,
    private val previousValue: Ref.FloatRef,
) {

    suspend fun animateScroll(scope: ScrollingScope) {
        // previousValue holds the last animated value, so each step scrolls only the increment.
        // With a target of 100 and previousValue starting at 0, frames at 30 then 70 give scrollBy
        // 30 then 40.
        animate(0f, scrollController.toAxisValue(offset)) { value, _ ->
            scrollController.scrollBy(scope, value - previousValue.element)
            // Updated after the scroll, so the next frame's difference starts from this value.
            previousValue.element = value
        }
    }
}

class PressStateCoroutine(
    private val pressState: SnapshotState<Press?>,
    private val pressPosition: Long,
    private val interactionSource: MutableInteractionSource?,
) {

    suspend fun press() {
        // Releases the previous press, if any, before emitting the new one.
        val previous = pressState.value
        // A press already held is released first, so the source never sees two overlapping presses
        // from this state.
        if (previous != null) {
            val release = Release(previous)
            interactionSource?.emit(release)
            // Cleared before the new press is emitted. If that emit is cancelled, the state stays
            // null rather than holding a released press.
            pressState.value = null
        }
        val press = Press(pressPosition)
        // With a null interaction source nothing is emitted, but pressState still tracks the
        // press.
        interactionSource?.emit(press)
        pressState.value = press
    }
}
