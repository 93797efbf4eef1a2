/*
 * Checks that BackButtonHandler registers its callback with the dispatcher it is given, keeps the
 * callback from the latest composition, and removes its observer when it leaves the composition,
 * so showing it again leaves exactly one.
 */
package pl.pridaria.app.ui.components

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BackButtonHandlerTest {

    /**
     * Advancing the main looper 100 ms lets Compose run a frame, applying state changes and
     * effects.
     */
    private fun recompose() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    @Test
    fun aPressReachesTheLatestCallbackAndAHandlerThatLeftIsRemoved() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val dispatcher = BackButtonDispatcher.Default()
        var shown by mutableStateOf(true)
        var step by mutableStateOf("first")
        val pressed = mutableListOf<String>()
        activity.setContent {
            if (shown) {
                // The value is captured at composition, so the callback records whichever step
                // composed it.
                val current = step
                BackButtonHandler(dispatcher) { pressed += current }
            }
        }
        recompose()
        step = "second"
        recompose()
        dispatcher.onBackButtonPressed()
        // Only the callback from the second composition ran; the first one's was replaced.
        assertEquals(listOf("second"), pressed)

        // the screen is left and shown again with the same dispatcher
        shown = false
        recompose()
        shown = true
        recompose()
        // One observer after leaving and returning: the one registered before leaving was removed.
        assertEquals(1, dispatcher.backButtonObservers.size)
    }
}
