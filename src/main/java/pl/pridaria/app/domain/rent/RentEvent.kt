/*
 * Sealed set of rent events, where started carries rent data and finished carries rental ids.
 */
package pl.pridaria.app.domain.rent

/**
 * Rent events.
 */
sealed class RentEvent {

    object Consumed : RentEvent()

    object PostRentUpdate : RentEvent()

    class RentStarted(val rendData: RentData) : RentEvent()

    class RentFinished(val rentalIds: List<String>) : RentEvent()
}
