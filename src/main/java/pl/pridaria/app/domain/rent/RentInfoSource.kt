package pl.pridaria.app.domain.rent

import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

/**
 * The user's rent information. Written from its login and logout callers: on login the rentals
 * the user returned recently are remembered (RecentlyReturnedPersistentStore), so they are not
 * reported as just finished; logout forgets them.
 */
class RentInfoSource(
    private val bikeRepository: BikeRepository,
    private val dataStoreManager: DataStoreManager,
) {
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
