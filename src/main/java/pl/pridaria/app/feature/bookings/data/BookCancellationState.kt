/*
 * The two possible outcomes of cancelling a booking, with no further detail.
 */
package pl.pridaria.app.feature.bookings.data

sealed class BookCancellationState {

    object Success : BookCancellationState()

    object Error : BookCancellationState()
}
