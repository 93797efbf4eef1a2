package pl.pridaria.app

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.user.LoginData
import stubs.backend.BackendStandIn
import stubs.chat.ChatStandIn
import stubs.location.StandInLocation

/**
 * What a run of the app needs before its launcher activity starts: the backend and chat server
 * stand-ins on this machine with the app pointed at them, the host's start ([AndroidHost]), unless a fresh install is
 * asked for, onboarding already shown, and, when a mobile number is given, that user logged in.
 * The device stands at [location] (beside the seeded stations; null: no fix) with the location
 * permission granted, as Robolectric grants permissions, unless [locationPermission] is false.
 */
class StartedApp(
    private val freshInstall: Boolean = false,
    private val loggedInMobile: String? = null,
    private val pin: Long = 123456,
    private val location: Pair<Double, Double>? = 52.2228 to 21.0141,
    private val locationPermission: Boolean = true,
) : ExternalResource() {
    /**
     * Both fields are set only in before(). Rules further in, such as BookingTest's extra station,
     * may read them only after this rule ran.
     */
    lateinit var backend: BackendStandIn
    lateinit var chat: ChatStandIn

    override fun before() {
        // Process-wide state is reset first, before anything is started that could read it.
        startProcessState()
        backend = BackendStandIn().start()
        System.setProperty("pridaria.backendUrl", backend.url)
        System.setProperty("pridaria.googleMapsUrl", backend.url)
        chat = ChatStandIn().start()
        System.setProperty("pridaria.chatUrl", chat.url)
        val dataStore = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
        // With a fresh install the flag stays unset, so onboarding shows.
        if (!freshInstall) dataStore.putFlag(DataStoreKey.ShowOnboarding, false)
        // what a login leaves behind: the login key the backend gave, kept by UserStore
        loggedInMobile?.let { mobile ->
            val key = requireNotNull(backend.state.login(mobile, pin))
            val user = backend.state.userByKey(key)!!
            dataStore.putObject(DataStoreKey.LoginData, LoginData.serializer(), LoginData(user.id.toString(), key, "vw"))
        }
        location?.let { (latitude, longitude) -> StandInLocation.moveTo(latitude, longitude) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (locationPermission) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The host's start comes last, after the properties, data store and permissions it may
        // read.
        AndroidHost().before()
    }

    override fun after() {
        endLocationScope()
        // The properties are cleared after closing, so a later test never reaches a closed server
        // through a stale URL.
        backend.close()
        System.clearProperty("pridaria.backendUrl")
        System.clearProperty("pridaria.googleMapsUrl")
        chat.close()
        System.clearProperty("pridaria.chatUrl")
    }

    /**
     * A run starts a new process, whose objects hold their first values; under Robolectric the
     * process-wide map data and flags of the previous test would otherwise carry over.
     */
    private fun startProcessState() {
        MapState.clear()
        // These are fresh values rather than cleared shared ones, matching what a new process
        // starts with.
        MapState.filters = mutableListOf()
        MapState.filteredBikes = listOf()
        MapState.bikeLocationFilter = BikeLocationFilter()
        PridariaActivity.checkLoginKey = false
    }

    /**
     * Android ends the app's process with the run; under Robolectric the scope of the app's
     * LocationManager (which nothing cancels) would go on polling the permission into the next test.
     */
    private fun endLocationScope() {
        // The field names "locationSourceProvider" in the generated component and "scope" in the
        // manager are read by reflection. Renaming either makes teardown throw
        // NoSuchFieldException.
        val component = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>).generatedComponent()
        val source = component.javaClass.getDeclaredField("locationSourceProvider").apply { isAccessible = true }.get(component)
        val manager = (source as Provider<*>).get()
        (manager.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(manager) as CoroutineScope).cancel()
    }
}
