package pl.pridaria.app.domain.bike

/** Outcome of the lock-return check (ReturnBikeStateMapper): the station to return to, or why there is none. */
sealed class ReturnBikeState {
    /**
     * The only case that has a station; the other cases say why there is none.
     */
    data class Ok(val number: String, val name: String) : ReturnBikeState()

    object NoStationAvailable : ReturnBikeState()

    object FreeRacksAvailable : ReturnBikeState()

    object IncompatibleBikeType : ReturnBikeState()
}
