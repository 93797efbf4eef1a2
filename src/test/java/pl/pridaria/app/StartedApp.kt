package pl.pridaria.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import stubs.backend.BackendStandIn

/**
 * What a run of the app needs before its launcher activity starts: the backend stand-in on this
 * machine with the app pointed at it, the host's start ([AndroidHost]) and, unless a fresh install
 * is asked for, onboarding already shown.
 */
class StartedApp(private val freshInstall: Boolean = false) : ExternalResource() {
    lateinit var backend: BackendStandIn

    override fun before() {
        backend = BackendStandIn().start()
        System.setProperty("pridaria.backendUrl", backend.url)
        System.setProperty("pridaria.googleMapsUrl", backend.url)
        if (!freshInstall) {
            DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
                .putFlag(DataStoreKey.ShowOnboarding, false)
        }
        AndroidHost().before()
    }

    override fun after() {
        backend.close()
        System.clearProperty("pridaria.backendUrl")
        System.clearProperty("pridaria.googleMapsUrl")
    }
}
