/*
 * Shows a chat screen in Compose: an app bar above an Android view that hosts an SDK chat
 * fragment. ChatScreen gets its view model through Hilt and passes the activity's support fragment
 * manager down. ZowieFragment builds a full-size FrameLayout and, on each update, removes any
 * fragment carrying the shared tag before placing a new one in that container. If the SDK's
 * DependencyHolder reports it is not initialized, or any step throws, the error is logged and the
 * back callback runs.
 */
package pl.pridaria.app.feature.chat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.ui.components.AppBar
import app.chat.ChatFragment as PriledexSdkFragment
import app.resources.DependencyHolder

/**
 * Shared tag lets every update find and remove the fragment it added earlier.
 */
private const val PRILEDEX_FRAGMENT_TAG = "PRILEDEX_FRAGMENT_TAG"

@Composable
fun ChatScreen() {
    val model: ChatViewModel = hiltViewModel()
    val context = LocalContext.current

    // Inset padding keeps the bar and the fragment clear of the status bar, the navigation bar and
    // the keyboard.
    Column(modifier = Modifier.statusBarsPadding().navigationBarsPadding().imePadding()) {
        AppBar(stringResource(R.string.problem_chat), { model.goBack() })

        // Requires the host context to be an AppCompatActivity; any other context makes this cast
        // throw.
        val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
        ZowieFragment(supportFragmentManager, onBack = model::goBack)
    }
}

@Composable
fun ZowieFragment(
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    AndroidView(factory = {
        FrameLayout(it).apply {
            // A generated id gives replace() a container to target, since fragment transactions
            // locate containers by view id.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }, modifier = modifier, update = {
        try {
            // Drop a previously attached chat fragment before attaching a new one
            fragmentManager.findFragmentByTag(PRILEDEX_FRAGMENT_TAG)?.let { fragment ->
                fragmentManager.commitNow {
                    // commitNow removes the fragment synchronously, so the removal finishes before
                    // the next transaction is queued.
                    remove(fragment)
                }
            }

            fragmentManager.commit {
                // The commit block runs while the transaction is being built, so this throw
                // reaches the catch below and nothing is replaced.
                if (!DependencyHolder.initialized.get()) {
                    throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
                } else {
                    replace(it.id, PriledexSdkFragment(), PRILEDEX_FRAGMENT_TAG)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged first, then the screen is left through onBack.
            Houston.e(e)
            onBack()
        }
    })
}
