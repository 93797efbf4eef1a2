package pl.pridaria.app

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class IncomingLinkTest {
    @get:Rule
    val started = StartedApp(freshInstall = true)

    @Test
    fun viewIntentOpensItsAddress() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bikeshare.example/promo"))
            .setClass(context, PridariaActivity::class.java)

        ActivityScenario.launch<PridariaActivity>(link).use {
            val opened = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://bikeshare.example/promo", opened.dataString)
        }
    }
}
