/*
 * Holds the home map's state in two places. The first is one MapViewState flow that the screen
 * draws. The second is MapState, a shared store of cities, brand locations, flexzones, configs and
 * filters: getData fills it once per brand, and drawMarkers turns it into markers. Intents arrive
 * through onUiAction, and account, park, return and frame-lock actions run as use cases whose
 * results only raise dialog flags, show a text bar or refresh rents. The source collectors and the
 * rent poll start in init and last as long as viewModelScope. Until OnBindMap arrives, markers and
 * pending locations wait for the map.
 */
package pl.pridaria.app.feature.map

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.common.utils.is4G
import pl.pridaria.app.domain.bike.ParkBikeState
import pl.pridaria.app.domain.bike.ReturnBikeState
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.OpenFrameLockResult
import pl.pridaria.app.feature.bike.data.Return4gBikeResult
import pl.pridaria.app.feature.bike.usecase.OpenFrameLockUseCase
import pl.pridaria.app.feature.bike.usecase.ParkBikeUseCase
import pl.pridaria.app.feature.bike.usecase.Return4gBikeUseCase
import pl.pridaria.app.feature.bike.usecase.ReturnBikeUseCase
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase
import pl.pridaria.app.feature.login.usecase.CheckAccountMigrationUseCase
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.login.usecase.LogoutUseCase
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.data.MapViewState
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate
import pl.pridaria.app.feature.map.marker.MarkerManagerFactory
import pl.pridaria.app.feature.map.model.MapController
import pl.pridaria.app.feature.map.usecase.BikeReturnAbilityUseCase
import pl.pridaria.app.feature.map.usecase.GetCitiesUseCase
import pl.pridaria.app.feature.map.usecase.GetFlexzonesUseCase
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase
import pl.pridaria.app.feature.map.usecase.GetLocationsUseCase
import pl.pridaria.app.feature.map.usecase.GetMapRouteUseCase
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigsUseCase
import pl.pridaria.app.feature.map.usecase.GetShouldRequestLocationPermissions
import pl.pridaria.app.feature.map.usecase.GetShouldRequestNotificationPermissions
import pl.pridaria.app.feature.map.usecase.GetVisibleBrandsInRegionUseCase
import pl.pridaria.app.feature.map.usecase.SetLocationPermissionRequested
import pl.pridaria.app.feature.map.usecase.SetNotificationPermissionRequested
import pl.pridaria.app.feature.map.usecase.getFlexzonesWithPolygonOptions
import pl.pridaria.app.feature.map.usecase.getLandmarkPoints
import pl.pridaria.app.feature.map.usecase.getMapPoints
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.ResendVerificationLinkUseCase
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type
import pl.pridaria.app.util.ConnectivityObserver

/**
 * The map, the app's home screen. Written from its callers: MapScreen and MapViewContent send the
 * intents, the observers and collectors in this package (started in init) feed the state from the
 * marker manager, the user, the rents, the location and the network, and the extension functions
 * (MapViewModelObserveRentEvents, MapViewModelOnUiAction) handle rent events.
 */
class MapViewModel(
    context: Context,
    internal val mapController: MapController,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val getFlexzonesUseCase: GetFlexzonesUseCase,
    private val getRemoteConfigsUseCase: GetRemoteConfigsUseCase,
    markerManagerFactory: MarkerManagerFactory,
    private val getVisibleBrandsInRegionUseCase: GetVisibleBrandsInRegionUseCase,
    private val checkAccountMigrationUseCase: CheckAccountMigrationUseCase,
    internal val userSource: UserSource,
    private val navigator: Navigator,
    logoutUseCase: LogoutUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    internal val rentInfoSource: RentInfoSource,
    internal val locationSource: LocationSource,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase,
    private val resendVerificationLinkUseCase: ResendVerificationLinkUseCase,
    internal val textBarHost: TextBarHost,
    appConfig: AppConfig,
    private val getMapRouteUseCase: GetMapRouteUseCase,
    private val getLocationCanBeRequestedUseCase: GetLocationCanBeRequestedUseCase,
    private val showLocationOnMapUseCase: ShowLocationOnMapUseCase,
    private val getShouldRequestLocationPermissions: GetShouldRequestLocationPermissions,
    private val setLocationPermissionRequested: SetLocationPermissionRequested,
    private val getShouldRequestNotificationPermissions: GetShouldRequestNotificationPermissions,
    private val setNotificationPermissionRequested: SetNotificationPermissionRequested,
    private val bikeReturnAbilityUseCase: BikeReturnAbilityUseCase,
    private val return4gBikeUseCase: Return4gBikeUseCase,
    private val parkBikeUseCase: ParkBikeUseCase,
    private val returnBikeUseCase: ReturnBikeUseCase,
    private val openFrameLockUseCase: OpenFrameLockUseCase,
) : PridariaViewModel() {

    // The single state the screen renders. It starts with the login flag read at construction, and
    // onResumed reads that flag again. Internal, so the observers and extension functions in this
    // package can update it.
    internal val _viewState = MutableStateFlow(MapViewState(isLoggedIn = userSource.isLoggedIn()))
    val viewState: StateFlow<MapViewState> = _viewState.asStateFlow()

    private val _viewEvent = MutableSharedFlow<MapEvent>()
    val viewEvent: SharedFlow<MapEvent> = _viewEvent.asSharedFlow()

    // Null until a location arrives. While it is null, showMyLocation does nothing,
    // loadWalkingRoute draws no route, and findFreeRack shows the GPS-required dialog.
    internal var lastLocation: LocationPoint? = null

    // Created once per view model, with viewModelScope handed to the factory; every marker,
    // flexzone and landmark change goes through it.
    private val markerManager = markerManagerFactory.createMarkerManagerV2(viewModelScope)
    // A getter, so each access builds a new UseCaseScope.ViewModel around this view model rather
    // than holding one.
    private val scope get() = UseCaseScope.ViewModel(this)

    // Each source is collected in its own runSafely block. For every emission a new observer
    // object is built around this view model and invoked with the value.
    init {
        with(viewModelScope) {
            runSafely { markerManager.selectedMapPoint.collect { MarkerSelectionObserver(this@MapViewModel)(it) } }
            runSafely { markerManager.selectedFlexzone.collect { FlexzoneSelectionObserver(this@MapViewModel)(it) } }
            runSafely { markerManager.selectedLandmark.collect { LandmarkSelectionObserver(this@MapViewModel)(it) } }
            // Null camera updates are dropped, so CameraUpdateObserver only ever receives a
            // region.
            runSafely { markerManager.observeCameraUpdate().filterNotNull().collect { CameraUpdateObserver(this@MapViewModel)(it) } }
            runSafely { userSource.user().collect { LoginDataObserver(this@MapViewModel)(it) } }
            runSafely { rentInfoSource.activeRents().collect { ActiveRentsObserver(this@MapViewModel)(it) } }
            runSafely { rentInfoSource.bookings().collect { BookingsObserver(this@MapViewModel)(it) } }
            runSafely { rentInfoSource.bookingEvents().collect { BookingEventObserver(this@MapViewModel)(it) } }
            runSafely { rentInfoSource.events.collect { handleRentEvent(it) } }
            // Unlike the others, a single LocationUpdateCollector instance serves as the collector
            // for the whole location stream.
            runSafely { locationSource.updates().collect(LocationUpdateCollector(this@MapViewModel)) }
            runSafely {
                ConnectivityObserver(context, this).isConnected.collect { NetworkChangeObserver(this@MapViewModel)(it) }
            }
        }
        // The rents of a logged-in user are asked for again and again, so a rent started or ended
        // elsewhere (a station's rack, the rent screen) shows on the map.
        viewModelScope.launch(Dispatchers.IO) {
            // Checked each lap, so the loop ends when viewModelScope is cancelled. A logged-out
            // lap skips the request but keeps ticking. runCatching drops a failed update, and it
            // is tried again one RENT_REFRESH_MILLIS later. For example, a user who logs in at
            // second 3 is first polled at second 10.
            while (isActive) {
                if (userSource.isLoggedIn()) runCatching { rentInfoSource.update() }
                delay(RENT_REFRESH_MILLIS)
            }
        }
    }

    // Routes every screen intent. Most branches only flip a dialog flag or navigate; the rest
    // start a use case whose callback decides what to show.
    fun onUiAction(intent: MapScreenUiIntent) {
        when (intent) {
            is MapScreenUiIntent.OnBindMap -> mapController.bindMap(intent.map) {
                mapController.bindMarkerManager(markerManager)
                viewModelScope.runSafely { initMapOnUiAction() }
                // a location that came before the map did is shown now
                showMyLocation()
                // A location queued with showOnMapOnNextOpening before the map existed is used
                // here, once.
                showPendingLocation()
            }
            MapScreenUiIntent.OnResumed -> onResumed()
            MapScreenUiIntent.OnQrCodeClicked -> navigator.navigate(NavigationCommand.Scan)
            MapScreenUiIntent.OnScanClicked -> checkAccountAndScan()
            MapScreenUiIntent.OnRegisterClicked -> navigator.navigate(NavigationCommand.Registration)
            MapScreenUiIntent.OnLoginClicked -> navigator.navigate(NavigationCommand.Login, LoginScreenData())
            MapScreenUiIntent.OnNavigateToReservations -> navigator.navigate(NavigationCommand.Bookings)
            is MapScreenUiIntent.OnBikeClicked -> {
                // The selection is cleared before leaving, so no station stays selected when the
                // user comes back to the map.
                _viewState.update { it.copy(selectedMarker = null) }
                navigator.navigate(NavigationCommand.Rent, intent.bikeId.toPlainString())
            }
            is MapScreenUiIntent.OnStationReserveClicked -> {
                _viewState.update { it.copy(selectedMarker = null) }
                navigator.navigate(NavigationCommand.BookStation, intent.mapPoint)
            }
            is MapScreenUiIntent.OnStationNavigateClicked -> showLocationOnMapUseCase(intent.mapPoint.latLng)
            MapScreenUiIntent.OnStationDetailsClosed -> {
                _viewState.update { it.copy(selectedMarker = null) }
                markerManager.clearSelectedMarker()
            }

            // The choice depends on how many brand configs are loaded. One config opens that
            // brand's legend at once, two or more open the brand picker, and zero does nothing.
            MapScreenUiIntent.OnLegendClicked -> with(MapState) {
                when {
                    configs.size == 1 -> _viewState.update { it.copy(legendBrandToShow = configs.first()) }
                    configs.size > 1 -> _viewState.update { it.copy(isShowLegendBrandSelection = true) }
                }
            }
            is MapScreenUiIntent.OnLegendBrandSelected ->
                _viewState.update { it.copy(isShowLegendBrandSelection = false, legendBrandToShow = intent.config) }
            MapScreenUiIntent.OnHideLegendBrandSelectionBottomSheet -> _viewState.update { it.copy(isShowLegendBrandSelection = false) }
            MapScreenUiIntent.OnCloseLegend -> {
                _viewState.update { it.copy(legendBrandToShow = null) }
                markerManager.clearSelectedFlexzone()
                markerManager.clearSelectedLandmark()
            }
            MapScreenUiIntent.OnFiltersClicked -> _viewState.update { it.copy(isShowFilters = true) }
            MapScreenUiIntent.OnHideFilters -> _viewState.update { it.copy(isShowFilters = false) }
            is MapScreenUiIntent.OnFiltersSelected -> {
                // Filters live in MapState, not in the view state, so they outlast this view
                // model. All markers and landmarks are cleared before redrawing, so points the new
                // filters exclude disappear.
                MapState.filteredBikes = intent.filters
                MapState.bikeLocationFilter = intent.bikeLocationFilter
                _viewState.update { it.copy(isShowFilters = false) }
                markerManager.clearMarkersAndLandmarks()
                drawMarkers()
            }

            // When location can be requested, the my-location layer is turned on and the map
            // centres on the last fix. Otherwise the dialog asks the user to enable location.
            MapScreenUiIntent.OnLocationClicked ->
                if (getLocationCanBeRequestedUseCase()) {
                    mapController.setMyLocationEnabled(true)
                    showMyLocation()
                } else {
                    _viewState.update { it.copy(isShowLocationEnabledDialog = true) }
                }
            // The dialog is closed before the permission request, so it does not stay up behind
            // the system prompt.
            MapScreenUiIntent.OnEnableLocation -> {
                _viewState.update { it.copy(isShowLocationEnabledDialog = false) }
                locationSource.forcePermission()
            }
            MapScreenUiIntent.OnHideLocationEnabledDialog -> _viewState.update { it.copy(isShowLocationEnabledDialog = false) }
            MapScreenUiIntent.OnForceLocationPermission -> locationSource.forcePermission()
            // The flag is lowered and the request is recorded, so that a later resume can decide
            // not to ask again.
            MapScreenUiIntent.OnLocationPermissionRequestShowed -> {
                _viewState.update { it.copy(isShowLocationPermissionRequest = false) }
                setLocationPermissionRequested()
            }
            MapScreenUiIntent.OnNotificationPermissionRequestShowed -> {
                _viewState.update { it.copy(isShowNotificationPermissionRequest = false) }
                setNotificationPermissionRequested()
            }

            is MapScreenUiIntent.OnParkBike -> parkBikeUseCase(scope, intent.activeRent) { result -> onParkResult(result.getOrNull()) }
            is MapScreenUiIntent.OnOpenFrameLockClicked ->
                _viewState.update { it.copy(isShowOpenFrameLockDialog = true, openFrameLockBottomSheetActiveRent = intent.activeRent) }
            is MapScreenUiIntent.OnOpenFrameLock -> openFrameLockUseCase(scope, intent.activeRent) { result ->
                if (result.getOrNull() == OpenFrameLockResult.Success) refreshRents() else textBarHost.showGenericError()
            }
            // Lowering the flag leaves openFrameLockBottomSheetActiveRent in place; it is simply
            // replaced on the next click.
            MapScreenUiIntent.OnHideOpenFrameLockDialog -> _viewState.update { it.copy(isShowOpenFrameLockDialog = false) }
            is MapScreenUiIntent.OnFinishRent -> finishRent(intent.activeRent)
            is MapScreenUiIntent.OnFindFreeRackClick -> findFreeRack(intent.activeRent)
            // Uses the rent that finishRent stored when it raised the return-ability dialog. If
            // none was stored, nothing happens, and the dialog flag is not cleared here.
            MapScreenUiIntent.OnFinishRide -> _viewState.value.positiveReturnAbilityActiveRent?.let(::return4gBike)

            // The dialog is lowered first, and then the URL stored by the migration check is
            // opened. If no URL was stored, only the dialog closes.
            MapScreenUiIntent.OnAcceptMigration -> {
                _viewState.update { it.copy(isShowMigrationDialog = false) }
                _viewState.value.migrationUrl?.let { openLinkUseCase(it) }
            }
            MapScreenUiIntent.OnOpenWallet -> {
                _viewState.update { it.copy(isShowNotEnoughMoneyDialog = false) }
                navigator.navigate(NavigationCommand.Wallet)
            }
            MapScreenUiIntent.OnOpenProfile -> {
                _viewState.update { it.copy(isShowProfileDataNotFilledDialog = false) }
                navigator.navigate(NavigationCommand.Profile)
            }
            MapScreenUiIntent.OnOpenContactCenter -> {
                _viewState.update { it.copy(isShowAccountBlockedDialog = false) }
                navigator.navigate(NavigationCommand.ContactCenter)
            }
            // The dialog closes whatever the outcome. Only a result of true counts as sent; false
            // or a failure shows the generic error.
            MapScreenUiIntent.OnResendActivationLink -> {
                _viewState.update { it.copy(isShowEmailNotVerifiedDialog = false) }
                resendVerificationLinkUseCase(scope, Unit) { result ->
                    if (result.getOrNull() == true) textBarHost.showSuccess(R.string.successMesages_activationLinkSent)
                    else textBarHost.showGenericError()
                }
            }

            // Each hide intent below only lowers its own flag. Data the dialog showed, such as
            // migrationUrl or the return station, stays in the state.
            MapScreenUiIntent.OnHideMigrationDialog -> _viewState.update { it.copy(isShowMigrationDialog = false) }
            MapScreenUiIntent.OnHideNotEnoughMoneyDialog -> _viewState.update { it.copy(isShowNotEnoughMoneyDialog = false) }
            MapScreenUiIntent.OnHideEmailNotVerifiedDialog -> _viewState.update { it.copy(isShowEmailNotVerifiedDialog = false) }
            MapScreenUiIntent.OnHideProfileDataNotFilledDialog -> _viewState.update { it.copy(isShowProfileDataNotFilledDialog = false) }
            MapScreenUiIntent.OnHideAccountBlockedDialog -> _viewState.update { it.copy(isShowAccountBlockedDialog = false) }
            MapScreenUiIntent.OnHideRentStartedDialog -> _viewState.update { it.copy(isShowRentStartedDialog = false) }
            MapScreenUiIntent.OnHideRentalBreakStartedDialog -> _viewState.update { it.copy(isShowRentalBreakStartedDialog = false) }
            MapScreenUiIntent.OnHideRentalBreakFinishedDialog -> _viewState.update { it.copy(isShowRentalBreakFinishedDialog = false) }
            MapScreenUiIntent.OnHideBike4gRideEndDialog -> _viewState.update { it.copy(isShowBike4gRideEndDialog = false) }
            MapScreenUiIntent.OnHidePositiveReturnAbilityDialog -> _viewState.update { it.copy(isShowPositiveReturnAbilityDialog = false) }
            MapScreenUiIntent.OnHideReadyForReturnDialog -> _viewState.update { it.copy(isShowReadyForReturnDialog = false) }
            MapScreenUiIntent.OnHideReturnGpsRequiredDialog -> _viewState.update { it.copy(isShowReturnGpsRequiredDialog = false) }
            MapScreenUiIntent.OnHideReturnFreeRacksAvailableDialog -> _viewState.update { it.copy(isReturnFreeRacksAvailableDialog = false) }
            MapScreenUiIntent.OnHideReturnIncompatibleBikeTypeDialog ->
                _viewState.update { it.copy(isShowReturnIncompatibleBikeTypeDialog = false) }
            MapScreenUiIntent.OnHideReturnNoStationAvailableDialog ->
                _viewState.update { it.copy(isShowReturnNoStationAvailableDialog = false) }
        }
    }

    /** Centres the map on the device's last location, when there is one. */
    internal fun showMyLocation() {
        lastLocation?.let { mapController.animateTo(it) }
    }

    /** The cities layer, then the stations of the region the camera shows. */
    internal suspend fun initMap() {
        // The cities are stored before they are drawn, because getData reads MapState.cities to
        // work out the visible brands.
        MapState.cities = getCitiesUseCase()
        markerManager.drawCities(MapState.cities)
        // With no camera region yet, only the cities are drawn here, and no stations are loaded.
        markerManager.getCameraRegion()?.let { getData(it) }
    }

    /**
     * Loads what the brands seen in the region have (locations, flexzones, remote configs) once per
     * brand, drops the brands out of sight, and draws the markers.
     */
    internal suspend fun getData(update: CameraRegionUpdate) {
        // distinct keeps one entry per brand, so the filters below ask for each missing brand only
        // once.
        val visibleBrands = getVisibleBrandsInRegionUseCase(update.region, MapState.cities).distinct()
        MapState.clearInvisibleCities(visibleBrands)
        markerManager.removeInvisibleBrands(visibleBrands)
        with(MapState) {
            // Only brands with nothing cached are fetched. For example, if A and B are visible and
            // locations already hold A, only B is requested. If every brand is cached, the takeIf
            // drops the empty list and no call is made.
            visibleBrands.filter { brand -> locations.none { it.domain == brand } }.takeIf { it.isNotEmpty() }?.let {
                locations += getLocationsUseCase(it)
            }
            visibleBrands.filter { brand -> flexzones.none { it.domain == brand } }.takeIf { it.isNotEmpty() }?.let {
                flexzones += getFlexzonesUseCase(it)
            }
            visibleBrands.filter { brand -> configs.none { it.brandUid == brand } }.takeIf { it.isNotEmpty() }?.let {
                configs += getRemoteConfigsUseCase.run(it)
                // The filters are rebuilt from all the configs, including older ones, and a config
                // with no bike filters adds nothing.
                filters = configs.flatMap { config -> config.mapFilters.bikes.orEmpty() }.toMutableList()
            }
        }
        // Brand info is shown as soon as any config is known, including configs kept from earlier
        // regions.
        _viewState.update { it.copy(isBrandInfoVisible = MapState.configs.isNotEmpty()) }
        drawMarkers()
    }

    /** Draws the walking route from the device's location to the place. */
    internal fun loadWalkingRoute(mapPoint: MapPoint) {
        val from = lastLocation ?: return
        getMapRouteUseCase(scope, from to mapPoint.latLng, showLoader = false) { result ->
            result.getOrNull()?.let { mapController.drawRoute(it) }
        }
    }

    /** Markers again from the backend, as bikes were rented, returned or booked. */
    internal fun reloadMarkers() {
        // Only the location cache is emptied, so getData fetches every visible brand's locations
        // again while flexzones and configs stay cached. With no camera region, the markers stay
        // cleared until a later getData call.
        MapState.locations = mutableListOf()
        markerManager.clearMarkersAndLandmarks()
        markerManager.getCameraRegion()?.let { region -> viewModelScope.runSafely { getData(region) } }
    }

    internal fun onRentStarted(rentData: RentData) {
        // rendData is a field of the view state and holds the started rent for the dialog.
        _viewState.update { it.copy(isShowRentStartedDialog = true, rendData = rentData) }
        reloadMarkers()
    }

    internal fun onRentFinished(rentalIds: List<String>) {
        reloadMarkers()
        // Exactly one id opens the single summary for it. Any other count, including zero, goes to
        // MultiSummary with the whole list.
        if (rentalIds.size == 1) {
            navigator.navigate(NavigationCommand.Summary, rentalIds.first())
        } else {
            navigator.navigate(NavigationCommand.MultiSummary, rentalIds)
        }
    }

    // Every cached location is drawn, filtered by the current bike filters and bike-location
    // filter, together with its landmarks; flexzones are drawn unfiltered.
    private fun drawMarkers() = with(MapState) {
        markerManager.addPoints(
            locations.flatMap { it.getMapPoints(filteredBikes, bikeLocationFilter) },
            locations.flatMap { it.getLandmarkPoints() },
        )
        markerManager.addFlexzones(flexzones.flatMap { it.getFlexzonesWithPolygonOptions() })
    }

    private fun onResumed() {
        // Login is read again here, since it may have changed on another screen while the map was
        // hidden.
        _viewState.update { it.copy(isLoggedIn = userSource.isLoggedIn()) }
        showPendingLocation()
        if (userSource.isLoggedIn()) {
            refreshRents()
            // Asked once after each return to the app (and after a logout), whether the user's
            // account is to be moved to a new system.
            if (PridariaActivity.checkLoginKey) {
                // The flag is cleared before the request is made. A failed or empty check is
                // therefore not repeated until the flag is set to true again.
                PridariaActivity.checkLoginKey = false
                checkAccountMigrationUseCase(scope, Unit, showLoader = false) { result ->
                    result.getOrNull()?.let { url -> _viewState.update { it.copy(isShowMigrationDialog = true, migrationUrl = url) } }
                }
                // and the sheet the account's state calls for, if any (a failed check shows nothing)
                checkAccount(showLoader = false, onFailure = {}) {}
            }
        }
        when {
            // At most one permission prompt is raised per resume. Location wins, and notifications
            // are asked for only on a resume when location is not being requested.
            getShouldRequestLocationPermissions() -> _viewState.update { it.copy(isShowLocationPermissionRequest = true) }
            getShouldRequestNotificationPermissions() -> _viewState.update { it.copy(isShowNotificationPermissionRequest = true) }
        }
    }

    private fun showPendingLocation() {
        // Without a map the location stays queued, and OnBindMap shows it once the map is bound.
        if (!mapController.hasMap) return
        pendingLocation?.let {
            // Cleared before moving, so each queued location moves the map only once.
            pendingLocation = null
            mapController.moveTo(it)
        }
    }

    private fun refreshRents() {
        // Runs in the background without waiting, and a failure is dropped; the new rents reach
        // the map through the activeRents and bookings collectors.
        viewModelScope.launch(Dispatchers.IO) { runCatching { rentInfoSource.update() } }
    }

    /** Renting needs an active account with a verified e-mail, a filled-in profile and money. */
    private fun checkAccountAndScan() = checkAccount { navigator.navigate(NavigationCommand.Scan) }

    /** Shows the sheet for the first thing the account lacks, or runs [onReady] when it lacks nothing. */
    private fun checkAccount(showLoader: Boolean = true, onFailure: () -> Unit = { textBarHost.showGenericError() }, onReady: () -> Unit) {
        // The checks run in a fixed order and only the first failing one raises its dialog. For
        // example, a blocked account with an unverified e-mail shows only the blocked dialog.
        getLoginKeyCheckUseCase(scope, Unit, showLoader = showLoader) { result ->
            val check = result.getOrNull() ?: return@getLoginKeyCheckUseCase onFailure()
            when {
                !check.isActive -> _viewState.update { it.copy(isShowAccountBlockedDialog = true) }
                !check.isEmailVerified -> _viewState.update { it.copy(isShowEmailNotVerifiedDialog = true) }
                // All five profile fields must be set. Any one missing raises the same dialog.
                !(check.isForeNameSet && check.isNameSet && check.isAddressSet && check.isCitySet && check.isZipSet) ->
                    _viewState.update { it.copy(isShowProfileDataNotFilledDialog = true) }
                !check.hasEnoughMoney -> _viewState.update { it.copy(isShowNotEnoughMoneyDialog = true) }
                else -> onReady()
            }
        }
    }

    // Parked and UnParked each raise their own dialog with the bike number. A failed call arrives
    // as null and shows the generic error. Rents are refreshed in every case.
    private fun onParkResult(state: ParkBikeState?) {
        when (state) {
            is ParkBikeState.Parked ->
                _viewState.update { it.copy(isShowRentalBreakStartedDialog = true, rentalBreakStartedBikeId = state.number) }
            is ParkBikeState.UnParked ->
                _viewState.update { it.copy(isShowRentalBreakFinishedDialog = true, rentalBreakFinishedBikeId = state.number) }
            else -> textBarHost.showGenericError()
        }
        refreshRents()
    }

    /**
     * A bike that may be locked with its own lock is returned at a station the user finds (the
     * sheet asks first); any other is returned where it stands.
     */
    private fun finishRent(rent: ActiveRent) {
        // A failed check, which arrives as null, shows the generic error and returns nothing.
        bikeReturnAbilityUseCase(scope, rent) { result ->
            when (result.getOrNull()) {
                true -> _viewState.update { it.copy(isShowPositiveReturnAbilityDialog = true, positiveReturnAbilityActiveRent = rent) }
                false -> return4gBike(rent)
                null -> textBarHost.showGenericError()
            }
        }
    }

    /** The station near the user where the bike can be locked, or why there is none. */
    private fun findFreeRack(rent: ActiveRent) {
        // Both conditions are needed: location must be requestable and a fix must already be
        // known. A granted permission with no fix yet still shows the GPS dialog.
        if (!getLocationCanBeRequestedUseCase() || lastLocation == null) {
            _viewState.update { it.copy(isShowReturnGpsRequiredDialog = true) }
            return
        }
        // Each ReturnBikeState raises its own dialog. Ok also stores the station and the rent's
        // code for the ready-for-return dialog.
        returnBikeUseCase(scope, rent) { result ->
            when (val state = result.getOrNull()) {
                is ReturnBikeState.Ok -> _viewState.update {
                    it.copy(
                        isShowReadyForReturnDialog = true,
                        readyForReturnStationNumber = state.number,
                        readyForReturnStationName = state.name,
                        readyForReturnCode = rent.code,
                    )
                }
                ReturnBikeState.NoStationAvailable -> _viewState.update { it.copy(isShowReturnNoStationAvailableDialog = true) }
                ReturnBikeState.FreeRacksAvailable -> _viewState.update { it.copy(isReturnFreeRacksAvailableDialog = true) }
                ReturnBikeState.IncompatibleBikeType -> _viewState.update { it.copy(isShowReturnIncompatibleBikeTypeDialog = true) }
                null -> textBarHost.showGenericError()
            }
        }
    }

    // On success the ride-end dialog appears only for 4G bikes, but rents are refreshed for every
    // bike. A failure shows the backend's message when it has one and the generic error otherwise.
    private fun return4gBike(rent: ActiveRent) {
        return4gBikeUseCase(scope, rent) { result ->
            when (val returned = result.getOrNull()) {
                Return4gBikeResult.Success -> {
                    if (rent.bikeType.is4G) _viewState.update { it.copy(isShowBike4gRideEndDialog = true) }
                    refreshRents()
                }
                is Return4gBikeResult.Failure -> returned.message?.let { textBarHost.show(it, Type.Failure) } ?: textBarHost.showGenericError()
                null -> textBarHost.showGenericError()
            }
        }
    }

    // Kept in the companion object, so the pending location is shared by every MapViewModel and
    // survives a new instance.
    companion object {
        /**
         * Ten seconds between rent polls while a user is logged in.
         */
        private const val RENT_REFRESH_MILLIS = 10_000L

        /** Where the map is to be centred the next time it opens (a booking's place). */
        private var pendingLocation: LocationPoint? = null

        /**
         * Only one location is kept, so a second call before the map opens replaces the first.
         */
        fun showOnMapOnNextOpening(locationPoint: LocationPoint) {
            pendingLocation = locationPoint
        }
    }
}
