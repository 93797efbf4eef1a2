/*
 * Drives the bookings screen by turning each BookingsUiAction into a view-state change, a
 * navigation step or a booking cancellation. State starts with both sheets hidden and the booking
 * price from remote config, and the bookings list is passed straight through from rentInfoSource.
 * Cancelling takes two actions: the dialog action stores the id, then the cancel action clears it
 * and calls the use case. The use case callback reports the outcome. Back closes any open sheet
 * before it leaves the screen.
 */
package pl.pridaria.app.feature.bookings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.rent.RemoteConfigManager
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.feature.bookings.data.BookCancellationState
import pl.pridaria.app.feature.bookings.usecase.CancelBookingUseCase
import pl.pridaria.app.feature.map.MapViewModel
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class BookingsViewModel(
    private val navigator: Navigator,
    private val cancelBookingUseCase: CancelBookingUseCase,
    val appConfig: AppConfig,
    val textBarHost: TextBarHost,
    remoteConfigManager: RemoteConfigManager,
    private val rentInfoSource: RentInfoSource
) : PridariaViewModel() {

    val bookings = rentInfoSource.bookings()

    /**
     * The price is read once here, and no action changes it later.
     */
    private val _viewState: MutableStateFlow<BookingsViewState> =
        MutableStateFlow(BookingsViewState(bookingPrice = remoteConfigManager.bookingPrice()))
    val viewState: StateFlow<BookingsViewState> = _viewState.asStateFlow()

    private fun cancelBooking(bookingId: Int) {
        // Passes this view model as the scope and handles the outcome only in the callback.
        cancelBookingUseCase(
            scope = UseCaseScope.ViewModel(this),
            bookingId,
            callback = { result ->
                when (result.getOrNull()) {
                    BookCancellationState.Success -> {
                        rentInfoSource.bookings()
                        textBarHost.showSuccess(R.string.successMesages_confirmationDeleteReservation)
                        // Uses the same id that was passed to the use case, captured by the
                        // callback.
                        rentInfoSource.removeBooking(bookingId)
                        // The confirmation sheet was already closed before the call; the info sheet
                        // closes if open, and the list stays shown.
                        onUiAction(BookingsUiAction.OnCloseBookingInfo)
                    }
                    else -> {
                        textBarHost.showGenericError()
                    }
                }
            },
        )
    }

    private fun goBack() {
        // The info sheet is checked first. If it is open and a cancellation id is also set, the
        // first back closes the info sheet, the second clears the id and the third leaves the
        // screen.
        when {
            viewState.value.isBookingInfoBottomSheetVisible -> {
                onUiAction(BookingsUiAction.OnCloseBookingInfo)
            }
            viewState.value.bookingIdToCancel != null -> {
                onUiAction(BookingsUiAction.OnCloseBookingCancellationBottomSheet)
            }
            else -> {
                navigator.goBack()
            }
        }
    }

    private fun openBikeLocation(locationPoint: LocationPoint) {
        // The point is stored before navigating, so it is already set when the map opens.
        MapViewModel.showOnMapOnNextOpening(locationPoint)
        navigator.navigate(NavigationCommand.Map, clearBackStack = true)
    }

    /**
     * This is an exhaustive when over the sealed class, so every new action needs a branch here.
     */
    fun onUiAction(action: BookingsUiAction): Unit = when (action) {
        is BookingsUiAction.OnBack -> {
            goBack()
        }
        is BookingsUiAction.OnShowInfo -> {
            _viewState.update { it.copy(isBookingInfoBottomSheetVisible = true) }
        }
        is BookingsUiAction.OnCloseBookingInfo -> {
            _viewState.update { it.copy(isBookingInfoBottomSheetVisible = false) }
        }
        is BookingsUiAction.OnCloseBookingCancellationBottomSheet -> {
            _viewState.update { it.copy(bookingIdToCancel = null) }
        }
        is BookingsUiAction.OnShowBookingCancellationDialog -> {
            _viewState.update { it.copy(bookingIdToCancel = action.bookingId) }
        }
        is BookingsUiAction.OnCancelBooking -> {
            // Clears the id before the request, so the confirmation sheet is hidden whatever the
            // outcome.
            onUiAction(BookingsUiAction.OnCloseBookingCancellationBottomSheet)
            cancelBooking(action.bookingId)
        }
        is BookingsUiAction.OnShowOnMap -> {
            openBikeLocation(action.locationPoint)
        }
    }
}
