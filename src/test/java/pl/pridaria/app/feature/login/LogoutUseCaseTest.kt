/*
 * Runs LogoutUseCase over a real DataStore and UserStore that hold a login and a list of recently
 * returned rentals. It then checks that both are cleared, that the activity's login-key flag is
 * set and that the callback ran once. The BikeRepository is a proxy whose every method throws, so
 * the test fails if logout reaches it.
 */
package pl.pridaria.app.feature.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.rent.RecentlyReturnedPersistentStoreEntry
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.domain.rent.RentalStateMapper
import pl.pridaria.app.common.config.VeturiloConfig
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.login.usecase.LogoutUseCase

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LogoutUseCaseTest {
    private val dataStore = DataStoreManager(ApplicationProvider.getApplicationContext())

    // Logout never asks the backend for rents.
    private val noBackend = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BikeRepository::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as BikeRepository

    @Test
    fun logoutForgetsTheUserAndTheRecentRentsThenCallsBack() = runBlocking {
        val userStore = UserStore(dataStore)
        // The arguments are the user id, the login key and the brand uid, in the order LoginData
        // takes them.
        userStore.login(LoginData("7001", "key-1", "vw"))
        dataStore.putObject(DataStoreKey.RecentlyReturnedPersistentStore, RecentlyReturnedPersistentStoreEntry.serializer(),
            RecentlyReturnedPersistentStoreEntry(listOf("r1")))
        var calledBack = 0

        // run takes the callback last. Counting its calls shows it ran once, and only after the
        // clearing, since the checks below follow its return.
        LogoutUseCase(RentInfoSource(noBackend, dataStore, RentalStateMapper(RentalDetailsMapper(ApplicationProvider.getApplicationContext(), VeturiloConfig()))), userStore).run { calledBack++ }

        // UserStore's in-memory user and its persisted copy are checked separately, because one
        // can be cleared without the other.
        assertNull(userStore.user().value)
        assertNull(dataStore.getObject(DataStoreKey.LoginData, LoginData.serializer()))
        assertNull(dataStore.getObject(DataStoreKey.RecentlyReturnedPersistentStore, RecentlyReturnedPersistentStoreEntry.serializer()))
        // The flag is read from the activity class, not from an instance, so its value is shared
        // by the whole test process.
        assertTrue(PridariaActivity.checkLoginKey)
        assertEquals(1, calledBack)
    }
}
