package pl.pridaria.app.domain.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.backend.BackendStandIn
import java.math.BigDecimal

/** The repositories as RemoteDataModule builds them, against the backend stand-in started here. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StandInBackendTest {
    /**
     * Seconds, as the later 90 * 60 step and the two-hour price bear out.
     */
    private var now = 1_800_000_000L
    private val standIn = BackendStandIn(clock = { now }).start()
    private val userStore = UserStore(DataStoreManager(ApplicationProvider.getApplicationContext()))
    private val module = RemoteDataModule()
    /**
     * Reassignable because last() returns whatever point this holds at the moment of the call.
     */
    private var here = LocationPoint(52.2222, 21.0146) // at station 1001, Plac Konstytucji
    private val location = object : LocationSource {
        override fun forcePermission() {}
        override fun isLocationServicesAvailable() = true
        override fun isPermissionsAvailable() = true
        override fun last() = here
        override fun updates(): Flow<LocationPoint> = emptyFlow()
    }
    /**
     * The property has to exist before NetworkModule.backendUrl() runs, so it is set in this
     * initializer. Property initializers run in declaration order, after standIn has started and
     * has its url.
     */
    private val apiClient = System.setProperty("pridaria.backendUrl", standIn.url).let {
        NetworkModule.apiClient(
            NetworkModule.backendUrl(),
            NetworkModule.okHttpClientBuilder(NetworkModule.loggingInterceptor(), LogoutInterceptor(userStore, userStore)),
            CloudflareAuthorization(),
            ApiAuthorization(VeturiloConfig()),
        )
    }
    private val bikes = BikeApiRepository(module.serviceApi(apiClient), module.rentalApi(apiClient), module.bikeApi(apiClient), userStore, location)

    @After
    fun tearDown() {
        standIn.close()
        System.clearProperty("pridaria.backendUrl")
        userStore.logout()
    }

    private suspend fun login() {
        val user = EntryApiRepository(module.userApi(apiClient)).login("+48500100200", "123456").body()!!
        userStore.login(LoginData(user.id, user.loginkey, user.brandUid))
    }

    @Test
    fun rentRideAndReturnOf4gBikeEndsTheRentalAndChargesTheWallet() = runBlocking {
        login()

        // The rentability check comes before the rent, as the app asks it.
        assertEquals("ok", bikes.rentability(BigDecimal(60001)).body()!!.bikeState)
        val rental = bikes.rent(BigDecimal(60001)).body()!!
        assertEquals(listOf(rental.rentalId), bikes.activeRents().body()!!.active.map { it.rentalId })

        now += 90 * 60
        standIn.bikeReports(60001, 52.2295, 21.0117) // at station 1004, Rondo Dmowskiego
        // The return succeeds only because the bike has just reported a position at a station.
        assertEquals(true, bikes.return4gBike(rental.rentalId).isSuccessful)

        val ride = bikes.rentHistory(1, 30).body()!!.rentals.first()
        assertEquals("Plac Konstytucji" to "Rondo Dmowskiego", ride.startPlace.name to ride.endPlace.name)
        assertEquals(BigDecimal("8.00"), ride.price) // two started hours of an electric bike: 2 + 6
        assertEquals(emptyList<Any>(), bikes.activeRents().body()!!.active)
        val wallet = WalletApiRepository(module.paymentApi(apiClient), module.userApi(apiClient), userStore)
        // The charge is the wallet's newest transaction, negative and equal to the ride's price.
        assertEquals(BigDecimal("-8.00"), wallet.transactionsList().body()!!.result.first().amount)
    }

    @Test
    fun lockReturnCheckFollowsStationRacksAndBikeType() = runBlocking {
        login()
        val mapper = ReturnBikeStateMapper()
        // Each check reads the position through last(), so reassigning here between calls moves
        // the user.
        here = LocationPoint(52.2196, 21.0117) // station 1002, all racks taken
        assertEquals(ReturnBikeState.Ok("1002", "Politechnika"), mapper.map(bikes.analogLockAvailability(BikeType.STANDARD_3_G)))
        assertEquals(ReturnBikeState.IncompatibleBikeType, mapper.map(bikes.analogLockAvailability(BikeType.ELECTRIC_4_G)))
        here = LocationPoint(52.2222, 21.0146) // station 1001, racks free
        assertEquals(ReturnBikeState.FreeRacksAvailable, mapper.map(bikes.analogLockAvailability(BikeType.STANDARD_3_G)))
        // Away from every seeded station, so no station is found for the return.
        here = LocationPoint(52.2100, 21.0500)
        assertEquals(ReturnBikeState.NoStationAvailable, mapper.map(bikes.analogLockAvailability(BikeType.STANDARD_3_G)))
    }
}
