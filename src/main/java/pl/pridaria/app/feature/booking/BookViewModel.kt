/*
 * Runs the bike booking screen. UI actions come in through onUiAction, which either changes flags
 * in one BookViewState flow or calls the booking, link and agreement use cases. The state starts
 * from the remote config's booking limit and price. A booking result becomes a success message
 * plus a jump to the map, an error message, or a stored BikeIsForeign value. Back presses close
 * the open sheet or dialog before leaving the screen.
 */
package pl.pridaria.app.feature.booking

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.rent.RemoteConfigManager
import pl.pridaria.app.feature.booking.data.BookBikeState
import pl.pridaria.app.feature.booking.usecase.BookUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

internal class BookViewModel(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    remoteConfigManager: RemoteConfigManager,
    private val bookUseCase: BookUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val updateAgreementsUseCase: UpdateAgreementsUseCase
) : PridariaViewModel() {

    /**
     * Limit and price are read from remote config only here, at construction, so later config
     * changes do not reach this state.
     */
    private val _viewState = MutableStateFlow(
        BookViewState(
            maxAvailableBookings = remoteConfigManager.maxBookedBikes(),
            bookingPrice = remoteConfigManager.bookingPrice()
        )
    )
    val viewState: StateFlow<BookViewState> = _viewState.asStateFlow()

    fun onUiAction(action: BookBikeUiAction) {
        when (action) {
            BookBikeUiAction.OnBack -> goBack()
            BookBikeUiAction.OnShowInfo ->
                _viewState.update { it.copy(isBookingInfoBottomSheetVisible = true) }
            BookBikeUiAction.OnCloseBookingInfo ->
                _viewState.update { it.copy(isBookingInfoBottomSheetVisible = false) }
            is BookBikeUiAction.OnReserveBike -> reserveBikes(placeId = action.placeId, bikes = action.bikes)
            is BookBikeUiAction.OnOpenLink -> openLinkUseCase(action.url)
            is BookBikeUiAction.OnAcceptTerms -> acceptAgreements(action.terms) {
                // Runs when the agreement use case calls back, whatever it passes, and clears
                // bikeIsForeignError.
                onUiAction(BookBikeUiAction.OnCloseRoamingDialog)
            }
            BookBikeUiAction.OnCloseRoamingDialog -> _viewState.update { it.copy(bikeIsForeignError = null) }
        }
    }

    /**
     * Closes one layer per back press, sheet first. With both the sheet and bikeIsForeignError
     * set, the first press hides only the sheet and the second clears the error.
     */
    private fun goBack() = when {
        _viewState.value.isBookingInfoBottomSheetVisible -> onUiAction(BookBikeUiAction.OnCloseBookingInfo)
        _viewState.value.bikeIsForeignError != null -> onUiAction(BookBikeUiAction.OnCloseRoamingDialog)
        else -> navigator.goBack()
    }

    private fun reserveBikes(
        placeId: Int,
        bikes: List<BikeTypesAggregated>
    ) {
        // A selection with no bike in it (empty, or only counts of 0) never reaches the use case;
        // the user gets a specific error instead.
        if (bikes.all { it.count == 0 }) {
            return textBarHost.showError(R.string.errorMessage_reservationNullBike)
        }
        // A failed result gives null from getOrNull, so it falls through to the generic error
        // branch.
        bookUseCase(UseCaseScope.ViewModel(this), BookUseCase.BookBikesUseCaseInput(placeId, bikes)) { result ->
            when (result.getOrNull()) {
                BookBikeState.Success -> {
                    textBarHost.showSuccess(R.string.successMesages_confirmationReservation)
                    navigator.navigate(NavigationCommand.Map, clearBackStack = true)
                }
                BookBikeState.LimitReached -> textBarHost.showError(R.string.errorMessage_reservationToManyBicycles)
                BookBikeState.AccountInactive -> textBarHost.showError(R.string.errorMessage_emptyWallet)
                is BookBikeState.BikeIsForeign -> _viewState.update {
                    it.copy(bikeIsForeignError = result.getOrNull() as BookBikeState.BikeIsForeign)
                }
                else -> textBarHost.showGenericError()
            }
        }
    }

    private fun acceptAgreements(terms: List<String>, action: () -> Unit) {
        // Sends terms as the first list of a pair whose second list is empty.
        updateAgreementsUseCase(
            UseCaseScope.ViewModel(this),
            terms to emptyList()
        ) { action.invoke() }
    }
}
