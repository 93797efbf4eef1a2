package pl.pridaria.app.domain.rent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.feature.bike.data.ActiveRent

/**
 * The user's rent information: active rents and bookings as the backend's active-rentals call
 * reports them ([update]), and the events a change between two reports means (rents finished,
 * bookings changed or ended). A rent started on the rent screen comes in as its [RentHandler] and
 * goes out in [events]. On login the rentals the user returned recently are
 * remembered (RecentlyReturnedPersistentStore), so they are not reported as just finished; logout
 * forgets them.
 */
class RentInfoSource(
    private val bikeRepository: BikeRepository,
    private val dataStoreManager: DataStoreManager,
    private val rentalStateMapper: RentalStateMapper,
) : RentHandler {
    private val activeRents = MutableStateFlow<List<ActiveRent>>(emptyList())
    private val bookings = MutableStateFlow<List<Booking>>(emptyList())
    /**
     * This is a StateFlow, so it holds only the latest event. A new event replaces one not yet
     * consumed, and an equal value is not emitted again.
     */
    private val _events = MutableStateFlow<RentEvent>(RentEvent.Consumed)
    /**
     * One spare slot lets update emit without waiting on a slow collector. With no collector, the
     * event is lost.
     */
    private val bookingEvents = MutableSharedFlow<BookingEvent>(extraBufferCapacity = 1)

    /**
     * Kept until clear, so a cancelled booking is never reported as ended, even in a later update.
     */
    private var removedBookingIds = setOf<Int>()

    fun activeRents(): StateFlow<List<ActiveRent>> = activeRents.asStateFlow()

    fun bookings(): StateFlow<List<Booking>> = bookings.asStateFlow()

    /** What happened to the user's rentals that the map has not shown yet. */
    val events: StateFlow<RentEvent> = _events.asStateFlow()

    fun bookingEvents(): SharedFlow<BookingEvent> = bookingEvents.asSharedFlow()

    fun onEventsConsumed() {
        _events.value = RentEvent.Consumed
    }

    override fun onRentStarted(rentData: RentData) {
        _events.value = RentEvent.RentStarted(rentData)
    }

    /** A booking the user cancelled: gone from the list at once, and not reported as ended. */
    fun removeBooking(id: Int) {
        removedBookingIds = removedBookingIds + id
        bookings.update { list -> list.filterNot { it.id == id } }
    }

    /** Asks the backend for the user's rentals and bookings and publishes what changed. */
    suspend fun update() {
        val state = rentalStateMapper.map(bikeRepository.activeRents())
        val reported = recentlyReturned()
        // Rentals already stored as returned are left out, so each finish is reported once. For
        // example, stored [a] with recentlyFinished [a, b] gives [b].
        val finished = state.recentlyFinished.map { it.id }.filterNot { it in reported }
        // This must be computed before bookings.value is replaced, since it compares the old list
        // against the new state.
        val ended = bookings.value.filterNot { old -> state.bookings.any { it.id == old.id } || old.id in removedBookingIds }
        // The comparison is order-sensitive: ids [1, 2] against [2, 1] count as a change.
        val bookingsChanged = state.bookings.map { it.id } != bookings.value.map { it.id }
        activeRents.value = state.active
        bookings.value = state.bookings

        // Only one event is set per update, and a finished rental takes precedence over a bookings
        // change.
        if (finished.isNotEmpty()) {
            // The stored list only grows here. Only clear empties it.
            storeRecentlyReturned(reported + finished)
            _events.value = RentEvent.RentFinished(finished)
        } else if (bookingsChanged) {
            _events.value = RentEvent.PostRentUpdate
        }
        // A booking that ends without its bike being rented has run out.
        if (ended.any { booking -> state.active.none { it.bikeId == booking.bikeNumber?.toString() } }) {
            bookingEvents.emit(BookingEvent.BookingFinished())
        }
    }

    suspend fun cacheRecentlyFinishedOnLogin() {
        // With no body, nothing is stored and any earlier list stays.
        val recentlyReturned = bikeRepository.activeRents().body()?.recentlyReturned ?: return
        storeRecentlyReturned(recentlyReturned.map { it.rentalId })
    }

    fun clear() {
        // Also forgets the stored returned rentals, so they are not treated as already reported
        // for the next user.
        dataStoreManager.removeObject(DataStoreKey.RecentlyReturnedPersistentStore)
        removedBookingIds = setOf()
        activeRents.value = emptyList()
        bookings.value = emptyList()
        _events.value = RentEvent.Consumed
    }

    private fun recentlyReturned(): List<String> = dataStoreManager.getObject(
        DataStoreKey.RecentlyReturnedPersistentStore,
        RecentlyReturnedPersistentStoreEntry.serializer(),
    )?.rentalIds.orEmpty()

    private fun storeRecentlyReturned(rentalIds: List<String>) {
        dataStoreManager.putObject(
            DataStoreKey.RecentlyReturnedPersistentStore,
            RecentlyReturnedPersistentStoreEntry.serializer(),
            RecentlyReturnedPersistentStoreEntry(rentalIds),
        )
    }
}
