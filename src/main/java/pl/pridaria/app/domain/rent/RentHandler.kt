package pl.pridaria.app.domain.rent

/**
 * Takes in a rental the user has just started, so the rest of the app (the map) learns of it.
 */
interface RentHandler {
    /**
     * RentInfoSource implements this by posting it as RentEvent.RentStarted.
     */
    fun onRentStarted(rentData: RentData)
}
