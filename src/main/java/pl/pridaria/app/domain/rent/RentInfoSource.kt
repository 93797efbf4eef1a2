package pl.pridaria.app.domain.rent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

/**
 * The user's rent information. Written from its login and logout callers: on login the rentals
 * the user returned recently are remembered (RecentlyReturnedPersistentStore), so they are not
 * reported as just finished; logout forgets them. A rent started on the rent screen comes in as
 * its [RentHandler] and goes out in [events].
 */
class RentInfoSource(
    private val bikeRepository: BikeRepository,
    private val dataStoreManager: DataStoreManager,
) : RentHandler {
    private val _events = MutableStateFlow<RentEvent>(RentEvent.Consumed)

    /** What happened to the user's rentals that the map has not shown yet. */
    val events: StateFlow<RentEvent> = _events.asStateFlow()

    override fun onRentStarted(rentData: RentData) {
        _events.value = RentEvent.RentStarted(rentData)
    }

    suspend fun cacheRecentlyFinishedOnLogin() {
        val recentlyReturned = bikeRepository.activeRents().body()?.recentlyReturned ?: return
        dataStoreManager.putObject(
            DataStoreKey.RecentlyReturnedPersistentStore,
            RecentlyReturnedPersistentStoreEntry.serializer(),
            RecentlyReturnedPersistentStoreEntry(recentlyReturned.map { it.rentalId }),
        )
    }

    fun clear() {
        dataStoreManager.removeObject(DataStoreKey.RecentlyReturnedPersistentStore)
    }
}
