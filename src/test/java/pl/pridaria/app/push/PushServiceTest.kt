/*
 * Calls the push service the way Firebase would and checks its two effects: a posted notification
 * and the device token sent for the logged-in user. The service is built and created through
 * Robolectric for each call, while the running app and backend come from the rule chain. The token
 * test polls because registration runs asynchronously, first in the backend, then in the app's
 * token store.
 */
package pl.pridaria.app.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.feature.push.PushTokenStore

@RunWith(AndroidJUnit4::class)
class PushServiceTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * The application context, whose notification manager and permissions Robolectric records.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A fresh created service on each call; nothing carries over between calls through the
     * instance.
     */
    private fun pushService() = Robolectric.buildService(PushService::class.java).create().get()

    @Test
    fun messageShowsANotificationThatOpensItsAddress() {
        // Granted up front so posting the notification is allowed.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Free ride weekend")
            putString("gcm.n.body", "Ride for free on Saturday")
            // A data entry besides the notification keys; the test expects the notification to
            // open this address.
            putString("openUrl", "https://bikeshare.example/news")
        })

        pushService().onMessageReceived(message)

        // `single()` fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(NotificationChannels.DEFAULT, notification.channelId)
        assertEquals("Free ride weekend", shadowOf(notification).contentTitle)
        // Robolectric keeps the intent wrapped in the notification's pending intent, so its action
        // and address can be checked.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://bikeshare.example/news", open.dataString)
    }

    @Test
    fun newTokenIsRegisteredForTheLoggedInUserOnce() {
        pushService().onNewToken("token-1")

        // The user is found through the last login key the backend issued, the one of the current
        // login.
        val user = started.backend.state.userByKey(started.backend.state.loginKeys.keys.last())!!
        // Waits up to 100 × 50 ms = 5 s for the asynchronous registration to reach the backend.
        repeat(100) { if (user.deviceToken == null) Thread.sleep(50) }
        assertEquals("token-1", user.deviceToken)

        // unchanged, the token is not posted again (the stand-in, having forgotten it, would keep it);
        // the app keeps it once the stand-in's answer is in
        val store = PushTokenStore(DataStoreManager(context))
        // Waits up to 5 s for the app to record the token locally before the repeat call.
        repeat(100) { if (store.getToken() != "token-1") Thread.sleep(50) }
        // Cleared in the backend, so any new post of the token would show up again.
        user.deviceToken = null
        pushService().onNewToken("token-1")
        // A fixed wait, since an absence of a post cannot be polled for.
        Thread.sleep(1_000)
        assertEquals(null, user.deviceToken)
    }
}
