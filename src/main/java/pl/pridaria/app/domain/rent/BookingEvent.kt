/*
 * Sealed set of booking events, with only the finished case.
 */
package pl.pridaria.app.domain.rent

/**
 * Booking events.
 */
sealed class BookingEvent {
    class BookingFinished : BookingEvent()
}
