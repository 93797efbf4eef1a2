/*
 * Drives the rent screen through one RentViewState flow. setBikeId must come first, since it
 * stores the id that rent needs and starts loading the bike's details and ad, while user input
 * arrives as actions in onUiAction. Each use case answers through a callback on the view model's
 * scope, and the callbacks either update the state, show a message in the text bar or navigate.
 * Renting runs in two steps, the rentability check and then the rent itself, and a success hands
 * the rent to RentHandler before going back to the map.
 */
package pl.pridaria.app.feature.rent

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.ActiveRental
import pl.pridaria.api.model.Ad
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.domain.rent.RentHandler
import pl.pridaria.app.feature.ad.usecase.GetBikeDetailsAdUseCase
import pl.pridaria.app.feature.bike.data.RentError
import pl.pridaria.app.feature.bike.data.RentabilityError
import pl.pridaria.app.feature.bike.usecase.GetBikeDetailsUseCase
import pl.pridaria.app.feature.bike.usecase.GetBikeRentabilityUseCase
import pl.pridaria.app.feature.bike.usecase.RentBikeUseCase
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

/**
 * The rent screen of one bike: its details and ad, then the rentability check and the rent. A
 * foreign bike first asks for the roaming terms; renting needs the location, so without it the
 * location sheet shows instead.
 */
class RentViewModel(
    private val getBikeDetailsUseCase: GetBikeDetailsUseCase,
    private val getBikeRentabilityUseCase: GetBikeRentabilityUseCase,
    private val rentBikeUseCase: RentBikeUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val resources: Resources,
    private val showLocationOnMapUseCase: ShowLocationOnMapUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    appConfig: AppConfig,
    private val locationSource: LocationSource,
    private val updateAgreementsUseCase: UpdateAgreementsUseCase,
    private val rentHandler: RentHandler,
    private val getBikeDetailsAdUseCase: GetBikeDetailsAdUseCase,
    private val getLocationCanBeRequestedUseCase: GetLocationCanBeRequestedUseCase,
) : PridariaViewModel() {

    /**
     * Booking is offered only when the config allows at least one booked bike: maxBookedBikes 0
     * gives false, 2 gives true.
     */
    private val _viewState = MutableStateFlow(RentViewState(bookingsEnabled = appConfig.maxBookedBikes > 0))
    val viewState: StateFlow<RentViewState> = _viewState.asStateFlow()

    /**
     * Null until setBikeId; rent() quietly does nothing before then.
     */
    private var bikeId: BigDecimal? = null

    init {
        // Keeps the location updates running while the screen is open, so the rentability check
        // sends where the user is now.
        viewModelScope.runSafely { locationSource.updates().collect {} }
    }

    /**
     * Details and ad load independently and land in the state separately; the ad call shows no
     * loader.
     */
    fun setBikeId(id: BigDecimal) {
        bikeId = id
        getBikeDetailsUseCase(UseCaseScope.ViewModel(this), id) { handleBikeDetailsResult(it) }
        getBikeDetailsAdUseCase(UseCaseScope.ViewModel(this), id, showLoader = false) { updateAdState(it) }
    }

    fun onUiAction(action: RentUiAction) {
        when (action) {
            RentUiAction.OnBack -> goBack()
            // Booking and navigating to the bike need the loaded details; until they arrive these
            // taps are ignored.
            RentUiAction.OnBookBike -> _viewState.value.bikeDetails?.let { navigator.navigate(NavigationCommand.BookBike, it) }
            RentUiAction.OnRentClicked -> rent()
            RentUiAction.OnNavigateToBike -> _viewState.value.bikeDetails?.let { showLocationOnMapUseCase(it.location) }
            // Hides the location sheet and raises isRequestLocation;
            // OnLocationPermissionRequestShowed clears the flag again, so it acts as a one-shot
            // request.
            RentUiAction.OnRequestLocationPermission ->
                _viewState.update { it.copy(isShowLocationBottomSheet = false, isRequestLocation = true) }
            RentUiAction.OnLocationPermissionRequestShowed -> _viewState.update { it.copy(isRequestLocation = false) }
            RentUiAction.OnCloseLocationDialog -> _viewState.update { it.copy(isShowLocationBottomSheet = false) }
            // Clearing the foreign-bike error is what hides the roaming sheet; accepting the terms
            // ends here too.
            RentUiAction.OnCloseRoamingDialog -> _viewState.update { it.copy(bikeForeignError = null) }
            is RentUiAction.OnOpenLink -> openLinkUseCase(action.link)
            is RentUiAction.OnAcceptTerms -> updateAgreementsUseCase(
                UseCaseScope.ViewModel(this),
                action.terms to emptyList()
            ) { onUiAction(RentUiAction.OnCloseRoamingDialog) }
        }
    }

    /** Back closes the roaming sheet first and leaves the screen only when it is not shown. */
    private fun goBack() = when {
        _viewState.value.bikeForeignError != null -> onUiAction(RentUiAction.OnCloseRoamingDialog)
        else -> navigator.goBack()
    }

    /**
     * A rentability error while loading details, such as a bike not available, is shown and the
     * screen is left; a failed call shows the generic error and stays.
     */
    private fun handleBikeDetailsResult(result: Result<Either<BikeDetails, RentabilityError>>) {
        when (val details = result.getOrNull()) {
            is Either.Left -> _viewState.update { it.copy(bikeDetails = details.l) }
            is Either.Right -> {
                showRentabilityError(details.r)
                navigator.goBack()
            }
            null -> textBarHost.showGenericError()
        }
    }

    /** No ad for the bike (or a failed call) leaves the ad out. */
    private fun updateAdState(result: Result<Ad>) {
        _viewState.update { it.copy(ad = result.getOrNull()) }
    }

    /** The location goes with the rentability check, so without it the location sheet shows. */
    private fun rent() {
        val id = bikeId ?: return
        // Either the location cannot be requested or no fix is known yet; in both cases the sheet
        // shows and nothing is sent.
        if (!getLocationCanBeRequestedUseCase() || locationSource.last() == null) {
            return _viewState.update { it.copy(isShowLocationBottomSheet = true) }
        }
        // The rent starts only after the check passes: Left goes on to rent, Right shows why not,
        // and a failed call or a missing result shows the generic error.
        getBikeRentabilityUseCase(UseCaseScope.ViewModel(this), id) { result ->
            when (val rentability = result.getOrNull()?.result) {
                is Either.Left -> rentBikeUseCase(UseCaseScope.ViewModel(this), RentBikeUseCase.Params(id)) {
                    onRentResult(id, it)
                }
                is Either.Right -> showRentabilityError(rentability.r)
                null -> textBarHost.showGenericError()
            }
        }
    }

    private fun onRentResult(id: BigDecimal, result: Result<Either<ActiveRental, RentError>>) {
        when (val rent = result.getOrNull()) {
            is Either.Left -> {
                // RentData keeps the bike id, the start time as a Long, the bike type and the code
                // from the active rental.
                rentHandler.onRentStarted(RentData(id, rent.l.startTime.toLong(), rent.l.bikeType, rent.l.code))
                // back to the map below, whose view model takes the rent's event: a new map would miss it
                navigator.backTo(NavigationCommand.Map)
            }
            is Either.Right -> when (rent.r) {
                // Hitting the rent limit gets its own message; any other rent error is generic.
                RentError.LimitReached -> showFailure(R.string.errorMessage_rentLimitReached)
                RentError.Undefined -> textBarHost.showGenericError()
            }
            null -> textBarHost.showGenericError()
        }
    }

    private fun showRentabilityError(error: RentabilityError) {
        when (error) {
            is RentabilityError.BikeIsForeign -> _viewState.update { it.copy(bikeForeignError = error) }
            RentabilityError.BikeNotAvailable -> showFailure(R.string.errorMessage_BikeNotFound)
            RentabilityError.AccountInactive -> showFailure(R.string.errorMessage_emptyWallet)
            RentabilityError.BikeTooFar -> showFailure(R.string.errorMessage_bikeTooFar)
        }
    }

    /**
     * Failures are shown as Failure text bars with the string resolved from resources.
     */
    private fun showFailure(resId: Int) = textBarHost.show(resources.getString(resId), Type.Failure)
}
