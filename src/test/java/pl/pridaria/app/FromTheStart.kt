package pl.pridaria.app

import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.robolectric.Shadows.shadowOf

/*
 * The waits and taps of the tests from the start, which must hold on a slow, loaded machine. A wait lasts up to
 * 20 s and runs the main looper meanwhile: the backend's answers reach the app through it, and compose's waitUntil
 * does not run it while a loader spins. A tap waits until no loader covers the screen, as the loader's overlay
 * takes the taps while a call is under way.
 */

fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    // A condition that throws counts as not met, so a node not yet in the tree does not end the
    // wait.
    while (!runCatching(condition).getOrDefault(false)) {
        // Fails with "not reached in 20 s" once the 20_000 ms deadline has passed.
        check(System.currentTimeMillis() < end) { "not reached in 20 s" }
        // Runs the pending main-looper tasks, which carry the backend's answers.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/**
 * An indeterminate progress bar counts as a loader.
 */
fun ComposeTestRule.noLoader() =
    onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()

/** Waits until [text] shows and no loader covers the screen, so that what shows can be tapped. */
fun ComposeTestRule.waitForText(text: String) =
    waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() && noLoader() }

/** Taps the last node showing [text], scrolled into view where it sits in a scrolling column. */
fun ComposeTestRule.tap(text: String) {
    waitForText(text)
    val node = onAllNodesWithText(text).onLast()
    // performScrollTo fails outside a scrolling container; that failure is ignored and the tap
    // goes ahead.
    runCatching { node.performScrollTo() }
    node.performClick()
    waitForIdle()
}

/** The map's side menu, then its item [item]. */
fun ComposeTestRule.openFromTheMenu(item: String) {
    // The side menu button is found by its "Menu" content description and tapped only once no
    // loader covers it.
    waitFor { onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() && noLoader() }
    onNodeWithContentDescription("Menu").performClick()
    tap(item)
}
