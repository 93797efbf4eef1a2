/*
 * Builds the API client the way NetworkModule does, pointed at a MockWebServer through the
 * pridaria.backendUrl property, and drives the repositories against queued answers. Each call is
 * preceded by one enqueued response and followed by takeRequest, so requests and answers pair up
 * in order. The tests cover the login body and headers, the loginkey header and parsing of place
 * details, a 409 mapped to a return-bike state, a 404 "no user" answer that logs the user out, and
 * Moshi's message for a missing required field.
 */
package pl.pridaria.app.domain.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.common.config.VeturiloConfig
import pl.pridaria.app.domain.bike.ReturnBikeState
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.network.ApiAuthorization
import pl.pridaria.app.network.CloudflareAuthorization
import pl.pridaria.app.network.LogoutInterceptor
import pl.pridaria.app.network.NetworkModule
import java.math.BigDecimal

/** The backend client as the app builds it (NetworkModule, RemoteDataModule) against a local server. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BackendClientTest {
    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * UserStore persists through DataStoreManager. tearDown logs out so that a login does not
     * carry into the next test.
     */
    private val userStore = UserStore(DataStoreManager(ApplicationProvider.getApplicationContext()))
    private val module = RemoteDataModule()
    /**
     * lateinit because the client can only be built once the server has an address.
     */
    private lateinit var apiClient: app.injection.ApiClient

    /**
     * Station 12 with two bikes: 40121 with a null battery and 40555 with battery 87. The names
     * "STANDARD_4G" and "ELECTRIC_4G" parse to BikeType.STANDARD_4_G and ELECTRIC_4_G, and numbers
     * parse to BigDecimal.
     */
    private val place = """{"uid":"p-12","name":"Rondo ONZ","placeType":"STATION","geoCoords":{"lat":52.2328,"lng":20.9987},
        "availabilityStatus":{"availableBikes":2,"freeRacks":8},"bikeTypes":[{"name":"STANDARD_4G","count":1},{"name":"ELECTRIC_4G","count":1}],
        "bikes":[{"number":40121,"bikeType":"STANDARD_4G","battery":null},{"number":40555,"bikeType":"ELECTRIC_4G","battery":87}],
        "isPlaceNameHidden":false,"number":12}"""

    @Before
    fun setUp() {
        server.start()
        // Set before NetworkModule.backendUrl() is called below, so the client's base URL is this
        // server's address.
        System.setProperty("pridaria.backendUrl", server.url("/").toString())
        apiClient = NetworkModule.apiClient(
            NetworkModule.backendUrl(),
            NetworkModule.okHttpClientBuilder(NetworkModule.loggingInterceptor(), LogoutInterceptor(userStore, userStore)),
            CloudflareAuthorization(),
            ApiAuthorization(VeturiloConfig()),
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("pridaria.backendUrl")
        userStore.logout()
    }

    @Test
    fun loginAndPlaceAnswersAreParsed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"address":"Prosta 1","brandUid":"b-1","brandName":"Veturilo","city":"Warszawa",
            "email":"a@b.pl","firstName":"Ala","lastName":"Nowak","id":"u-1","loginkey":"key-abc","language":"pl","mobile":"48500100200","zip":"00-001"}"""))
        // The PIN is passed as the string "1234".
        val user = EntryApiRepository(module.userApi(apiClient)).login("48500100200", "1234").body()!!
        val login = server.takeRequest()
        assertEquals("/api/user/login", login.path)
        // The PIN goes out as the JSON number 1234 while the mobile stays a string, with mobile
        // first.
        assertEquals("""{"mobile":"48500100200","pin":1234}""", login.body.readUtf8())
        // The apiKey header carries VeturiloConfig's key, added by ApiAuthorization.
        assertEquals(VeturiloConfig().apiKey, login.getHeader("apiKey"))
        assertEquals("key-abc", user.loginkey)

        // The login key "key-abc" and brand "veturilo" stored here reappear in the next request's
        // header and path.
        userStore.login(LoginData(user.id, user.loginkey, "veturilo"))
        server.enqueue(MockResponse().setBody(place))
        // BigDecimal(12) appears in the path as "12".
        val details = PlaceApiRepository(module.placeAPi(apiClient), userStore).placeDetails(BigDecimal(12)).body()!!
        val request = server.takeRequest()
        assertEquals("/api/service/veturilo/place/12", request.path)
        assertEquals("key-abc", request.getHeader("loginkey"))
        assertEquals(listOf(BigDecimal(40121), BigDecimal(40555)), details.bikes.map { it.number })
        assertEquals(listOf(BikeType.STANDARD_4_G, BikeType.ELECTRIC_4_G), details.bikes.map { it.bikeType })
        assertEquals(BigDecimal(87), details.bikes[1].battery)
        assertEquals(BigDecimal(2), details.availabilityStatus.availableBikes)
    }

    @Test
    fun errorAnswersMapToTheirCodeAndNoUserLogsOut() = runBlocking {
        userStore.login(LoginData("u-1", "key-abc", "veturilo"))
        // A fixed location: permission and location services both available, last fix at 52.23,
        // 21.0, and no further updates.
        val here = object : LocationSource {
            override fun forcePermission() {}
            override fun isLocationServicesAvailable() = true
            override fun isPermissionsAvailable() = true
            override fun last() = LocationPoint(52.23, 21.0)
            override fun updates(): Flow<LocationPoint> = emptyFlow()
        }
        val bikes = BikeApiRepository(module.serviceApi(apiClient), module.rentalApi(apiClient), module.bikeApi(apiClient), userStore, here)
        // A 409 with "nbpl-218" maps to ReturnBikeState.FreeRacksAvailable, so this error answer
        // becomes a state rather than an exception.
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"errorCode":"nbpl-218","httpStatus":409,"message":"Free racks available"}"""))
        assertEquals(ReturnBikeState.FreeRacksAvailable, ReturnBikeStateMapper().map(bikes.analogLockAvailability(BikeType.STANDARD_4_G)))
        // A 409 does not log the user out.
        assertTrue(userStore.isLoggedIn())

        // A 404 with "nbpl-102" still reaches the caller as a 404 response, and the user is logged
        // out by the time it returns.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"errorCode":"nbpl-102","httpStatus":404,"message":"No user with this login key"}"""))
        assertEquals(404, InboxApiRepository(module.userApi(apiClient), userStore).getInbox().code())
        assertFalse(userStore.isLoggedIn())
    }

    @Test
    fun missingRequiredFieldFailsAsMoshiReportsIt() {
        // The regex removes "bikes":[...], up to the first "],". No bike object contains "]", so
        // exactly the bikes array is cut. It also sits on a single line, which matters because .
        // does not cross the newlines in place.
        server.enqueue(MockResponse().setBody(place.replace(Regex(""""bikes":\[.*?],"""), "")))
        val failure = assertThrows(JsonDataException::class.java) {
            runBlocking { PlaceApiRepository(module.placeAPi(apiClient), userStore).placeDetails(BigDecimal(12)) }
        }
        // Moshi names the missing field and its path, "$" being the root object.
        assertEquals("Required value 'bikes' missing at $", failure.message)
    }
}
