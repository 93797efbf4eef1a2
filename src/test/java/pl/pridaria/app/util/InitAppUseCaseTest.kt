/*
 * Checks first-launch setup of `InitAppUseCase`: the first run stores the last-read inbox date as
 * the current time in seconds and clears the first-launch flag, and a second run leaves that date
 * unchanged.
 */
package pl.pridaria.app.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class InitAppUseCaseTest {
    private val dataStoreManager = DataStoreManager(ApplicationProvider.getApplicationContext())

    @Test
    fun firstLaunchStoresInboxDateInSecondsAndLaterLaunchesKeepIt() {
        // Taken in seconds before the call, so the stored value must fall between this and the
        // seconds after it; a value in milliseconds would be far above that range.
        val before = System.currentTimeMillis() / 1000

        InitAppUseCase(dataStoreManager).invoke()

        val stored = dataStoreManager.getObject(DataStoreKey.LastReadInboxEntryDate, Long.serializer())!!
        assertTrue(stored in before..System.currentTimeMillis() / 1000)
        // The default of true is returned only if the flag was never written, so false shows it
        // was stored.
        assertFalse(dataStoreManager.getFlag(DataStoreKey.IsFirstAppLaunch, true))

        InitAppUseCase(dataStoreManager).invoke()

        // Compared with the first run's value, so a second run that rewrote the date with a later
        // time would fail.
        assertEquals(stored, dataStoreManager.getObject(DataStoreKey.LastReadInboxEntryDate, Long.serializer()))
    }
}
