/*
 * Shows the `TextBar` composable in a bare activity and checks, through its semantics tree, which
 * texts it displays as messages come from a `TextBarHost`. A view model store is filled by hand
 * with a view model bound to the test's host, and the window recomposer runs on the main
 * dispatcher, so both message delivery and the bar's timeout follow Robolectric's main looper. A
 * newer message replaces the shown one, and advancing the looper past the Brief duration hides the
 * bar.
 */
package pl.pridaria.app.ui.components.textbar

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TextBarTest {
    /**
     * A real activity, set up per test instance, gives the composition a window and resources.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The same host is given to the view model and called by the test.
     */
    private val host = TextBarHost(activity.resources)

    /**
     * Idles the main looper first so pending messages and recomposition are applied before
     * reading.
     */
    private fun shownTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first view that is a Compose root, which holds the semantics
        // owner.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Collects Text values from the unmerged tree, parents before children.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return texts(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun hostMessagesReachTheBarANewerOneReplacesTheShownOneAndTheBarHidesAfterItsDuration() {
        // No Hilt component yet: TextBar's hiltViewModel() finds the view model in this store
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Asking the provider creates the view model now, with the test's host, and keeps it in
        // the owner's store.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TextBarViewModel(host) as T
        })[TextBarViewModel::class.java]
        // Effects run on Dispatchers.Main, so the bar's delay follows the Robolectric clock
        activity.window.decorView.let { it.compositionContext = it.createLifecycleAwareWindowRecomposer(Dispatchers.Main, activity.lifecycle) }
        // Providing the owner makes the composable find the prepared view model in that store.
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { TextBar() } }
        // Nothing is shown before the host sends a message.
        assertEquals(emptyList<String>(), shownTexts())

        host.showGenericError()
        assertEquals(listOf(activity.getString(pl.pridaria.app.R.string.errorMessage_generic_error)), shownTexts())

        host.show("Bike returned", Type.Success)
        // Only the newer message is present; the earlier error text is gone.
        assertEquals(listOf("Bike returned"), shownTexts())

        // Advances the main looper past the Brief duration by one extra second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.Brief.timeMilis + 1000, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), shownTexts())
    }
}
