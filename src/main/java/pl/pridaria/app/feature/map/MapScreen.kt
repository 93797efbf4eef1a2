/*
 * Builds the main map screen in Jetpack Compose. MapScreen gets a Hilt-provided MapViewModel and
 * collects its view state. It renders one bottom sheet, dialog or permission request for each
 * state flag, and each is wired to send a MapScreenUiIntent back through onUiAction. It then
 * passes the state, the event flow and the action callback to MapScreenContent, which wraps the
 * map in a modal navigation drawer and lays top and bottom control bars over it. State only comes
 * down from the view model and every user action goes up as an intent, so a sheet closes only when
 * the view model clears its flag.
 */
package pl.pridaria.app.feature.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.feature.drawer.Drawer
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.data.MapViewState
import pl.pridaria.app.feature.map.rentinfo.RentInfo
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AccountBlockedBottomSheet
import pl.pridaria.app.ui.components.Bike4gRideEndBottomSheet
import pl.pridaria.app.ui.components.ButtonType
import pl.pridaria.app.ui.components.DrawerButton
import pl.pridaria.app.ui.components.EmailNotVerifiedBottomSheet
import pl.pridaria.app.ui.components.FiltersBottomSheet
import pl.pridaria.app.ui.components.FiltersButton
import pl.pridaria.app.ui.components.LegendBottomSheet
import pl.pridaria.app.ui.components.LegendButton
import pl.pridaria.app.ui.components.LocationBottomSheet
import pl.pridaria.app.ui.components.MigrationDialog
import pl.pridaria.app.ui.components.MyLocationButton
import pl.pridaria.app.ui.components.NotAuthenticatedButtons
import pl.pridaria.app.ui.components.NotEnoughMoneyBottomSheet
import pl.pridaria.app.ui.components.OpenFrameLockBottomSheet
import pl.pridaria.app.ui.components.ProfileDataNotFilledBottomSheet
import pl.pridaria.app.ui.components.RentBreakFinishedBottomSheet
import pl.pridaria.app.ui.components.RentBreakStartedBottomSheet
import pl.pridaria.app.ui.components.RentStartedBottomSheet
import pl.pridaria.app.ui.components.ReturnBikeInfoBottomSheet
import pl.pridaria.app.ui.components.ReturnBikeSummaryBottomSheet
import pl.pridaria.app.ui.components.ScanQrButton
import pl.pridaria.app.ui.components.ScanToRentButton
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet
import pl.pridaria.app.ui.components.permission.RequiredPermission
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheet
import pl.pridaria.app.ui.utils.OnLifecycleEvent
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Stateful entry point. The whole body recomposes whenever viewState emits, and each sheet below
 * depends only on its own flags. If several flags are true at once, several sheets are in
 * composition together.
 */
@Composable
fun MapScreen()
{
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and configuration changes.
    val mapViewModel = hiltViewModel<MapViewModel>()
    // Delegated with by, so each read of mapViewState below sees the latest value, and any change
    // recomposes MapScreen.
    val mapViewState by mapViewModel.viewState.collectAsState()

    // Only ON_RESUME is forwarded, and other lifecycle events are ignored. Every return to the
    // foreground sends OnResumed, including the first resume after the screen is created.
    OnLifecycleEvent { _, event ->
        when (event)
        {
            Lifecycle.Event.ON_RESUME -> mapViewModel.onUiAction(MapScreenUiIntent.OnResumed)
            else -> {}
        }
    }

    // Bottom sheets are invoked outside MapScreenContent
    if (mapViewState.isShowLegendBrandSelection)
    {
        // The picker and the legend are two steps. Choosing a brand sends OnLegendBrandSelected,
        // and the legend below appears only once legendBrandToShow becomes non-null.
        BrandPickerBottomSheet(
            onBrandSelected = { mapViewModel.onUiAction(MapScreenUiIntent.OnLegendBrandSelected(it)) },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideLegendBrandSelectionBottomSheet) },
        )
    }
    // A null brand hides the legend. Its rows come from that brand's mapLegend, and closing it
    // sends OnCloseLegend.
    mapViewState.legendBrandToShow?.let { brandConfig ->
        LegendBottomSheet(
            legendItems = brandConfig.mapLegend,
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnCloseLegend) },
        )
    }
    if (mapViewState.isShowFilters)
    {
        // Inside with(MapState), the names filters, filteredBikes, bikeLocationFilter and the two
        // isShow functions resolve against MapState, not mapViewState. The sheet reads its filter
        // values from there, and only its visibility comes from the view state.
        with(MapState)
        {
            FiltersBottomSheet(
                filters = filters,
                filteredBikes = filteredBikes,
                isShowBikesOutsideStationFilter = isShowBikesOutsideStationFilter(),
                isShowBikesOnStationsOnlyFilter = isShowBikesOnStationsOnlyFilter(),
                bikeLocationFilter = bikeLocationFilter,
                onApplyFilters = { tags, location -> mapViewModel.onUiAction(MapScreenUiIntent.OnFiltersSelected(tags, location)) },
                onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideFilters) },
            )
        }
    }
    // Cancel and close send the same hide intent, so both just dismiss. Only accept sends
    // OnAcceptMigration.
    if (mapViewState.isShowMigrationDialog)
    {
        MigrationDialog(
            onAccept = { mapViewModel.onUiAction(MapScreenUiIntent.OnAcceptMigration) },
            onCancel = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideMigrationDialog) },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideMigrationDialog) },
        )
    }
    // In each of these account and wallet sheets, the follow-up action sends only its own intent.
    // This differs from the return sheets further down, which send the hide intent first.
    if (mapViewState.isShowNotEnoughMoneyDialog)
    {
        NotEnoughMoneyBottomSheet(
            onDismiss = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideNotEnoughMoneyDialog) },
            onOpenWallet = { mapViewModel.onUiAction(MapScreenUiIntent.OnOpenWallet) },
        )
    }
    if (mapViewState.isShowEmailNotVerifiedDialog)
    {
        EmailNotVerifiedBottomSheet(
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideEmailNotVerifiedDialog) },
            onResendActivationLink = { mapViewModel.onUiAction(MapScreenUiIntent.OnResendActivationLink) },
        )
    }
    if (mapViewState.isShowProfileDataNotFilledDialog)
    {
        ProfileDataNotFilledBottomSheet(
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideProfileDataNotFilledDialog) },
            onOpenProfile = { mapViewModel.onUiAction(MapScreenUiIntent.OnOpenProfile) },
        )
    }
    if (mapViewState.isShowAccountBlockedDialog)
    {
        AccountBlockedBottomSheet(
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideAccountBlockedDialog) },
            onOpenContactCenter = { mapViewModel.onUiAction(MapScreenUiIntent.OnOpenContactCenter) },
        )
    }
    if (mapViewState.isShowLocationEnabledDialog)
    {
        LocationBottomSheet(
            onEnableLocation = { mapViewModel.onUiAction(MapScreenUiIntent.OnEnableLocation) },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideLocationEnabledDialog) },
        )
    }
    // Both the flag and rendData must be set. If the flag is true and rendData is null, nothing is
    // drawn and no intent is sent.
    if (mapViewState.isShowRentStartedDialog)
    {
        mapViewState.rendData?.let { rentData ->
            RentStartedBottomSheet(
                rentData = rentData,
                onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideRentStartedDialog) }
            )
        }
    }
    // RequiredPermission is emitted and OnLocationPermissionRequestShowed is sent straight from
    // the composition body. The intent is sent again on every recomposition while
    // isShowLocationPermissionRequest stays true.
    if (mapViewState.isShowLocationPermissionRequest)
    {
        RequiredPermission(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
        )
        mapViewModel.onUiAction(MapScreenUiIntent.OnLocationPermissionRequestShowed)
    }
    // A null bike id goes through orEmpty rather than hiding the sheet, so only the flag decides
    // whether it shows. The same holds for the break-finished sheet below.
    if (mapViewState.isShowRentalBreakStartedDialog)
    {
        RentBreakStartedBottomSheet(
            bikeId = mapViewState.rentalBreakStartedBikeId.orEmpty(),
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideRentalBreakStartedDialog) }
        )
    }
    if (mapViewState.isShowRentalBreakFinishedDialog)
    {
        RentBreakFinishedBottomSheet(
            bikeId = mapViewState.rentalBreakFinishedBikeId.orEmpty(),
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideRentalBreakFinishedDialog) }
        )
    }
    if (mapViewState.isShowBike4gRideEndDialog)
    {
        Bike4gRideEndBottomSheet(
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideBike4gRideEndDialog) }
        )
    }
    // The button acts only when positiveReturnAbilityActiveRent is non-null. It first hides this
    // sheet, then sends OnFindFreeRackClick with that rent. With a null rent the tap sends nothing
    // and the sheet stays open.
    if (mapViewState.isShowPositiveReturnAbilityDialog)
    {
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.station_lock,
            message = R.string.finishRide_body_noEmptyRacks_body,
            buttonText = R.string.finishRide_button_title,
            onButtonClick = {
                mapViewState.positiveReturnAbilityActiveRent?.let { rent ->
                    mapViewModel.onUiAction(MapScreenUiIntent.OnHidePositiveReturnAbilityDialog)
                    mapViewModel.onUiAction(MapScreenUiIntent.OnFindFreeRackClick(rent))
                }
            },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHidePositiveReturnAbilityDialog) },
        )
    }
    // The hide intent is sent before OnForceLocationPermission. This is the only return sheet that
    // passes ButtonType.Primary; the others leave type at its default.
    if (mapViewState.isShowReturnGpsRequiredDialog)
    {
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.no_gps,
            message = R.string.bottomSheet_gps_text,
            buttonText = R.string.bottomSheet_gps_buttonTitle,
            onButtonClick = {
                mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnGpsRequiredDialog)
                mapViewModel.onUiAction(MapScreenUiIntent.OnForceLocationPermission)
            },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnGpsRequiredDialog) },
            type = ButtonType.Primary,
        )
    }
    // In this sheet and the next two, the button and close send the same hide intent, so either
    // one just dismisses the message.
    if (mapViewState.isReturnFreeRacksAvailableDialog)
    {
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.station_lock,
            message = R.string.noStation_bottomSheet_freeRacksAvailable,
            buttonText = R.string.Rozumiem_zamknij_to_okno,
            onButtonClick = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnFreeRacksAvailableDialog) },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnFreeRacksAvailableDialog) },
        )
    }
    if (mapViewState.isShowReturnIncompatibleBikeTypeDialog)
    {
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.station_lock,
            message = R.string.noStation_bottomSheet_stationTypeNotAllowedForBike,
            buttonText = R.string.Rozumiem_zamknij_to_okno,
            onButtonClick = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnIncompatibleBikeTypeDialog) },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnIncompatibleBikeTypeDialog) },
        )
    }
    if (mapViewState.isShowReturnNoStationAvailableDialog)
    {
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.no_stations,
            message = R.string.noStation_bottomSheet_stationIsNotNearby,
            buttonText = R.string.Rozumiem_zamknij_to_okno,
            onButtonClick = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnNoStationAvailableDialog) },
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReturnNoStationAvailableDialog) },
        )
    }
    // Besides the flag, the station number, station name and code must all be non-null, or nothing
    // is drawn. The !! reads below come after those checks in the same branch. Finishing the ride
    // sends the hide intent first, then OnFinishRide.
    if (mapViewState.isShowReadyForReturnDialog && mapViewState.readyForReturnStationNumber != null && mapViewState.readyForReturnStationName != null && mapViewState.readyForReturnCode != null)
    {
        ReturnBikeSummaryBottomSheet(
            stationNumber = mapViewState.readyForReturnStationNumber!!,
            stationName = mapViewState.readyForReturnStationName!!,
            code = mapViewState.readyForReturnCode!!,
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideReadyForReturnDialog) },
            onFinishRide = {
                mapViewModel.onUiAction(MapScreenUiIntent.OnHideReadyForReturnDialog)
                mapViewModel.onUiAction(MapScreenUiIntent.OnFinishRide)
            },
        )
    }
    // The rent is read once into activeRent for the sheet. onOpen forwards the rent the sheet
    // hands back, not activeRent, after sending the hide intent.
    if (mapViewState.isShowOpenFrameLockDialog && mapViewState.openFrameLockBottomSheetActiveRent != null)
    {
        val activeRent = mapViewState.openFrameLockBottomSheetActiveRent!!
        OpenFrameLockBottomSheet(
            rentData = activeRent,
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnHideOpenFrameLockDialog) },
            onOpen = { rent ->
                mapViewModel.onUiAction(MapScreenUiIntent.OnHideOpenFrameLockDialog)
                mapViewModel.onUiAction(MapScreenUiIntent.OnOpenFrameLock(rent))
            },
        )
    }
    val apiLevelCheck =
        Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 // android13 / API33 or above
    // Below API 33 the flag is ignored, so neither the permission request nor
    // OnNotificationPermissionRequestShowed is emitted. As with location, the shown intent is sent
    // on each recomposition while the flag holds.
    val isNotificationPermissionRequired = apiLevelCheck && mapViewState.isShowNotificationPermissionRequest
    if (isNotificationPermissionRequired)
    {
        RequiredPermission(
            permission = Manifest.permission.POST_NOTIFICATIONS,
        )
        mapViewModel.onUiAction(MapScreenUiIntent.OnNotificationPermissionRequestShowed)
    }
    // Read once into a local so the null check smart-casts. Each station-details callback wraps
    // the sheet's argument in its own intent.
    val selectedMarker = mapViewState.selectedMarker
    if (selectedMarker != null)
    {
        StationDetailsBottomSheet(
            mapPoint = selectedMarker,
            onClose = { mapViewModel.onUiAction(MapScreenUiIntent.OnStationDetailsClosed) },
            onStationReserveLick = { mapViewModel.onUiAction(MapScreenUiIntent.OnStationReserveClicked(it)) },
            onStationNavigateClick = { mapViewModel.onUiAction(MapScreenUiIntent.OnStationNavigateClicked(it)) },
            onBikeCLick = { mapViewModel.onUiAction(MapScreenUiIntent.OnBikeClicked(it)) },
        )
    }
    // Composed after all the sheets. The map and drawer are passed as slots, so MapScreenContent
    // has no view model dependency, and the preview relies on that.
    MapScreenContent(
        viewState = mapViewState,
        viewEvent = mapViewModel.viewEvent,
        onUiAction = mapViewModel::onUiAction,
        mapContent = { onUiAction -> MapViewContent(onUiAction) },
        drawerContent = { closeDrawer -> Drawer(closeDrawer) },
    )
}

/**
 * Stateless host. It owns only the drawer state and a coroutine scope; screen data arrives through
 * viewState and actions leave through onUiAction.
 */
@Composable
fun MapScreenContent(
    viewState: MapViewState,
    viewEvent: SharedFlow<*>,
    onUiAction: (MapScreenUiIntent) -> Unit,
    mapContent: @Composable ((MapScreenUiIntent) -> Unit) -> Unit,
    drawerContent: @Composable (() -> Unit) -> Unit,
)
{
    // The scope is tied to this composition, so drawer animations launched from click handlers are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val context = LocalContext.current

    // drawerState.open and close are suspending animations, so these callbacks launch them in the
    // scope. That lets plain, non-suspending click lambdas drive the drawer.
    val openDrawer: () -> Unit = { coroutineScope.launch { drawerState.open() } }
    val closeDrawer: () -> Unit = { coroutineScope.launch { drawerState.close() } }

    // View events are consumed only while the screen is at least started
    LaunchedEffect(true)
    {
        // LaunchedEffect(true) starts once when this enters composition. flowWithLifecycle cancels
        // collection below STARTED and resubscribes on return, and collectLatest cancels a running
        // handler when a newer event arrives.
        viewEvent.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { }
    }

    // Enabled only while the drawer is open. When it is closed, back presses go to the next
    // enabled handler or the activity.
    BackHandler(enabled = drawerState.isOpen)
    {
        if (drawerState.isOpen)
        {
            closeDrawer()
        }
        else
        {
            // Moves the app to the background by opening the home screen
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            (context as Activity).startActivity(intent)
        }
    }

    // gesturesEnabled follows isOpen, so an open drawer can be swiped shut but a closed one cannot
    // be swiped open. It opens only through openDrawer.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                drawerShape = RectangleShape,
                drawerContainerColor = White500,
                windowInsets = WindowInsets(0, 0, 0, 0),
            )
            {
                // The sheet uses zero window insets, so drawerContent draws edge to edge and must
                // pad for system bars itself. It receives closeDrawer so its items can close the
                // drawer.
                drawerContent(closeDrawer)
            }
        },
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen,
    )
    {
        MapContent(
            mapContent = mapContent,
            state = viewState,
            onUiAction = onUiAction,
            openDrawer = openDrawer,
        )
    }
}

/**
 * The map is drawn first and the Box after it, so the bars sit above the map. Only the Box gets
 * status and navigation bar padding, so the map extends under the system bars.
 */
@Composable
private fun MapContent(
    mapContent: @Composable ((MapScreenUiIntent) -> Unit) -> Unit,
    state: MapViewState,
    onUiAction: (MapScreenUiIntent) -> Unit,
    openDrawer: () -> Unit,
)
{
    mapContent(onUiAction)
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
    )
    {
        TopMapBar(state, openDrawer, onUiAction)
        // Only the bottom bar gets an alignment. TopMapBar stays at the Box's default top-start
        // position.
        BottomMapBar(Modifier.align(Alignment.BottomCenter), state, onUiAction)
    }
}

/**
 * The 72 dp header shows the drawer button only to logged-in users and the filters button only
 * when brand info is visible. The logo is always centred. A reservations card appears below it
 * when there are any bookings.
 */
@Composable
private fun TopMapBar(
    state: MapViewState,
    openDrawer: () -> Unit,
    onUiAction: (MapScreenUiIntent) -> Unit,
)
{
    Column()
    {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
        )
        {
            if (state.isLoggedIn)
            {
                DrawerButton { openDrawer() }
            }
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .setInvisibleToUser(),
            )
            if (state.isBrandInfoVisible)
            {
                FiltersButton(Modifier.align(Alignment.TopEnd)) { onUiAction(MapScreenUiIntent.OnFiltersClicked) }
            }
        }
        // Only the number of bookings is passed. Tapping see-all sends OnNavigateToReservations.
        if (state.bookings.isNotEmpty())
        {
            Reservations(state.bookings.size) { onUiAction(MapScreenUiIntent.OnNavigateToReservations) }
        }
    }
}

/**
 * The row holds a label and then the count, which takes the remaining width with weight(1f). That
 * pushes the see-all text to the right edge.
 */
@Composable
private fun Reservations(count: Int, onSeeAllClick: () -> Unit)
{
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    )
    {
        val shape = RoundedCornerShape(16.dp)
        // Modifier order matters. Border, shadow and background share one shape, and the 16 dp
        // padding comes last, so it spaces the content inside the filled card.
        Row(
            modifier = Modifier
                .border(1.dp, Dark50, shape)
                .shadow(8.dp, shape)
                .background(White500, shape)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_clock_filled),
                contentDescription = null,
                modifier = Modifier
                    .shadow(8.dp, RoundedCornerShape(12.dp), clip = true)
                    .setInvisibleToUser()
                    .size(32.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.reservationDetails_yourReservations) + ": ",
                color = Dark500,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
            Text(
                text = count.toString(),
                modifier = Modifier.weight(1f),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
            Text(
                text = stringResource(R.string.textButton_title_reservationSeeAll),
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onSeeAllClick() },
                    ),
                color = ControlColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * Controls depend on rent and login state. With any active rent, the QR button and RentInfo show
 * and scan-to-rent is hidden. Otherwise the legend button shows only if brand info is visible.
 * Example: logged in, no rents, brand info hidden gives only the location button and scan-to-rent.
 */
@Composable
private fun BottomMapBar(
    modifier: Modifier,
    state: MapViewState,
    onUiAction: (MapScreenUiIntent) -> Unit,
)
{
    Column(modifier = modifier)
    {
        Box(modifier = Modifier.fillMaxWidth())
        {
            if (state.activeRents.isNotEmpty())
            {
                // ScanQrButton gets no alignment, so it sits at the Box's top-start. The location
                // button after this if/else is always shown at bottom-end.
                ScanQrButton { onUiAction(MapScreenUiIntent.OnQrCodeClicked) }
            }
            else if (state.isBrandInfoVisible)
            {
                LegendButton(Modifier.align(Alignment.BottomStart)) { onUiAction(MapScreenUiIntent.OnLegendClicked) }
            }
            MyLocationButton(Modifier.align(Alignment.BottomEnd)) { onUiAction(MapScreenUiIntent.OnLocationClicked) }
        }
        if (state.activeRents.isNotEmpty())
        {
            // RentInfo's three callbacks are positional: park, finish, then open frame lock. Each
            // wraps the value RentInfo passes back in the matching intent.
            RentInfo(
                { onUiAction(MapScreenUiIntent.OnParkBike(it)) },
                { onUiAction(MapScreenUiIntent.OnFinishRent(it)) },
                { onUiAction(MapScreenUiIntent.OnOpenFrameLockClicked(it)) },
            )
        }
        Row()
        {
            // Logged-out users always get the register and login callbacks, in that argument
            // order. Logged-in users get scan-to-rent only when there is no active rent.
            if (state.isLoggedIn)
            {
                if (state.activeRents.isEmpty())
                {
                    ScanToRentButton { onUiAction(MapScreenUiIntent.OnScanClicked) }
                }
            }
            else
            {
                NotAuthenticatedButtons(
                    { onUiAction(MapScreenUiIntent.OnRegisterClicked) },
                    { onUiAction(MapScreenUiIntent.OnLoginClicked) },
                )
            }
        }
    }
}

/**
 * The preview uses a default MapViewState and a new MutableSharedFlow that never emits, so the
 * event collector just waits. The empty slots mean no map or drawer content is drawn.
 */
@Preview
@Composable
private fun MapScreenContentPreview()
{
    PreviewColumn()
    {
        MapScreenContent(
            viewState = MapViewState(),
            viewEvent = MutableSharedFlow<Any>(),
            onUiAction = {},
            mapContent = {},
            drawerContent = {},
        )
    }
}
