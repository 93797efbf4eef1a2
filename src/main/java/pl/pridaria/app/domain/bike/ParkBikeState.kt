package pl.pridaria.app.domain.bike

/** Outcome of a rental break (ParkBikeStateMapper): the bike parked or not, with its number, or an error. */
sealed class ParkBikeState {
    data class Parked(val number: String) : ParkBikeState()

    data class UnParked(val number: String) : ParkBikeState()

    /**
     * An object with no bike number; one instance stands for every error.
     */
    object Error : ParkBikeState()
}
