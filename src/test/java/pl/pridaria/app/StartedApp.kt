package pl.pridaria.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserStore
import stubs.backend.BackendStandIn

/**
 * What a run of the app needs before its launcher activity starts: the backend stand-in on this
 * machine with the app pointed at it, the host's start ([AndroidHost]) and, unless a fresh install
 * is asked for, onboarding already shown; with [loggedInAs] (a seeded user's mobile) that user's
 * login, taken from the stand-in, stored as the app stores it.
 */
class StartedApp(private val freshInstall: Boolean = false, private val loggedInAs: String? = null) : ExternalResource() {
    lateinit var backend: BackendStandIn

    override fun before() {
        backend = BackendStandIn().start()
        System.setProperty("pridaria.backendUrl", backend.url)
        System.setProperty("pridaria.googleMapsUrl", backend.url)
        if (!freshInstall) {
            DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
                .putFlag(DataStoreKey.ShowOnboarding, false)
        }
        loggedInAs?.let { mobile ->
            val user = backend.state.users.first { it.mobile == mobile }
            val key = backend.state.login(mobile, user.pin.toLong())!!
            UserStore(DataStoreManager(ApplicationProvider.getApplicationContext<Application>()))
                .login(LoginData(user.id.toString(), key, backend.state.brandUid))
        }
        AndroidHost().before()
    }

    override fun after() {
        backend.close()
        System.clearProperty("pridaria.backendUrl")
        System.clearProperty("pridaria.googleMapsUrl")
    }
}
