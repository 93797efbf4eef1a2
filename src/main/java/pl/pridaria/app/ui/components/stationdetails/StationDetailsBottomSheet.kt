/*
 * Shows a station's details in a modal bottom sheet. StationDetailsBottomSheet asks a Hilt view
 * model to fetch details for the given map point and shows the sheet only while the view model's
 * placeDetails flow holds a non-null value. StationDetailsView keeps the selected bike type as
 * local state and filters the station's bicycles by it. It lists StationInfo (name, counts,
 * reserve button, type chips) and then one BikeItem per matching bicycle. A chip tap in
 * StationInfo writes the new type back through onBikeTypeSelected, which recomposes the list with
 * the new filter.
 */
package pl.pridaria.app.ui.components.stationdetails

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.nameResId
import pl.pridaria.app.common.utils.isElectric
import pl.pridaria.app.domain.map.BikeInfo
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Info50
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.components.bottomsheet.SecondaryIcon
import java.math.BigDecimal

/**
 * Draws an icon beside a large bold count, with a smaller label centred underneath.
 */
@Composable
private fun AvailabilityStatus(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    value: Int,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row {
            Image(painterResource(icon), null)
            Spacer(Modifier.width(8.dp))
            Text(
                value.toString(),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                color = Dark500
            )
        }
        Text(stringResource(label), fontSize = 14.sp, color = Dark500)
    }
}

/**
 * Draws one bike-type chip that is selected when aggregated.name equals type, so a null type
 * leaves every chip unselected. Border width and colour, background, icon tint and text colours
 * all switch on that one flag.
 */
@Composable
private fun BicycleChip(aggregated: BikeTypesAggregated, type: BikeType?, onClick: () -> Unit) {
    val isSelected = aggregated.name == type
    val shape = RoundedCornerShape(24.dp)
    val border = BorderStroke(
        width = if (isSelected) 2.dp else 1.dp,
        color = if (isSelected) Info500 else Dark100
    )

    // Padding comes first, so the 4dp gap falls outside the background, border and click area. The
    // clip comes before border and clickable, so the press ripple stays inside the 24dp rounded
    // shape.
    Row(
        Modifier
            .padding(4.dp)
            .background(if (isSelected) Info50 else White500, shape)
            .fillMaxWidth()
            .clip(shape)
            .border(border, shape)
            .height(48.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(aggregated.imgUrlRegular)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(color = if (isSelected) Info500 else Dark500)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(aggregated.name.nameResId),
            color = if (isSelected) Info500 else Dark500,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
        Spacer(Modifier.width(8.dp))
        // The count badge flips its background against the chip: white on a selected chip and
        // light on an unselected one, so it stays visible in both states.
        Text(
            aggregated.count.toString(),
            modifier = Modifier
                .background(if (isSelected) White500 else Light500, RoundedCornerShape(8.dp))
                .padding(horizontal = 7.dp),
            color = if (isSelected) Info500 else Dark500,
            fontSize = 14.sp,
            lineHeight = 21.sp
        )
        Spacer(Modifier.width(16.dp))
    }
}

/**
 * Draws one bicycle as a full-width outlined button showing its image, number and type name, and
 * calls onClick when tapped. The weighted Spacer takes the free width, which pushes the type name
 * and any battery info to the trailing edge.
 */
@Composable
internal fun BikeItem(bicycle: BikeInfo, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, Dark100)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(bicycle.imgUrlRegularBg)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )

            Text(
                bicycle.number.toString(),
                modifier = Modifier.padding(start = 16.dp),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )

            Spacer(Modifier.weight(1f))

            Text(
                stringResource(id = bicycle.bikeType.nameResId),
                color = Dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                textAlign = TextAlign.End
            )

            // Only bike types that isElectric reports as electric get the battery icon and the
            // percentage text; other bikes end at the type name.
            if (bicycle.bikeType.isElectric()) {
                Spacer(Modifier.width(16.dp))

                Image(painterResource(R.drawable.ic_battery), contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(
                    "${bicycle.battery} %",
                    color = Dark500,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Entry point for the station sheet. It starts the fetch, reads whether booking is enabled for the
 * station's brand, and wraps StationDetailsView in a BottomSheetModal. Closing through the sheet
 * clears the view model's details before calling the caller's onClose. The callback passed to
 * fetchStationDetails calls onClose directly, without clearing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationDetailsBottomSheet(
    mapPoint: MapPoint,
    onClose: () -> Unit,
    onStationReserveLick: (mapPoint: MapPoint) -> Unit,
    onStationNavigateClick: (mapPoint: MapPoint) -> Unit,
    onBikeCLick: (BigDecimal) -> Unit
) {
    // The sheet state is remembered at the top level, not inside the null check, so it is created
    // once however often placeDetails changes.
    val sheetState = rememberModalBottomSheetState()
    val viewModel: StationDetailsViewModel = hiltViewModel()
    // collectAsState turns the flow into Compose state, so each new emission recomposes this
    // function with the latest details.
    val placeDetails = viewModel.placeDetails.collectAsState().value

    // Keyed on the id only, so the fetch starts again when a different station is passed.
    // Recompositions, or changes to other fields of mapPoint, do not start it again.
    LaunchedEffect(mapPoint.id) {
        viewModel.fetchStationDetails(mapPoint) {
            onClose()
        }
    }

    // Uses the first config whose brandUid equals the point's domain. The trailing == true makes
    // the result false both when no config matches and when the flag is false.
    val isBookingEnabled = MapState.configs.firstOrNull {
        it.brandUid == mapPoint.domain
    }?.isBookingEnabled == true

    // Nothing is drawn until details arrive. After clearPlaceDetails the branch is skipped again,
    // so the sheet leaves the composition.
    if (placeDetails != null) {

        // Remembered with viewModel and onClose as keys, so the sheet and view get the same lambda
        // instance across recompositions until either key changes.
        val handleClose = remember(viewModel, onClose) {
            {
                viewModel.clearPlaceDetails()
                onClose()
            }
        }

        BottomSheetModal(sheetState = sheetState, fullHeight = false, onClose = handleClose) {
            // True for every sheet value except Expanded, for example while partially expanded. It
            // is passed to BottomSheetView as its visible flag.
            val isCollapsed = sheetState.currentValue != SheetValue.Expanded
            StationDetailsView(
                placeDetails,
                isBookingEnabled,
                isCollapsed,
                onClose = handleClose,
                onStationReserveLick = onStationReserveLick,
                onStationNavigateClick = onStationNavigateClick,
                onBikeCLick = onBikeCLick
            )
        }
    }

}

/**
 * Lays out the sheet body: a titled BottomSheetView with a navigation action, then one lazy list
 * holding the station header, the bicycles of the selected type and a trailing gap.
 */
@Composable
internal fun StationDetailsView(
    placeDetails: MapPoint,
    isBookingEnabled: Boolean,
    isCollapsed: Boolean,
    onClose: () -> Unit,
    onStationReserveLick: (mapPoint: MapPoint) -> Unit,
    onStationNavigateClick: (mapPoint: MapPoint) -> Unit,
    onBikeCLick: (BigDecimal) -> Unit
) {
    val title = stringResource(R.string.stationDetails_title)
    val navigateIconAction = stringResource(R.string.textButton_title_bikeNavigation)
    // Remembered so the navigation icon gets a stable lambda that always passes the current
    // placeDetails.
    val onNavigateClick = remember(placeDetails, onStationNavigateClick) { { onStationNavigateClick(placeDetails) } }
    BottomSheetView(
        title = title,
        visible = isCollapsed,
        onClose = onClose,
        icon = SecondaryIcon(
            icon = R.drawable.ic_navigation,
            contentDescription = navigateIconAction,
            onSecondaryAction = onNavigateClick
        )
    ) {
        Column(
            Modifier
                .background(color = White500, shape = RectangleShape)
                .fillMaxWidth()
        ) {
            // The selection starts at the first aggregated type's name, or null when the station
            // has none. Because remember has no key, the selection survives new placeDetails, even
            // when that type no longer appears in them.
            var type by remember {
                mutableStateOf(placeDetails.availableBicycles.firstOrNull()?.name)
            }

            // Recomputed on every recomposition. Example: with 3 regular and 2 electric bikes and
            // type set to electric, the list gets 2 bike rows.
            val bicycles = placeDetails.bicycles.filter { it.bikeType == type }

            LazyColumn(modifier = Modifier.background(White500, RectangleShape)) {
                item {
                    StationInfo(
                        mapPoint = placeDetails,
                        type = type,
                        isBookingEnabled = isBookingEnabled,
                        onStationReserveClick = onStationReserveLick,
                        onBikeTypeSelected = { type = it }
                    )
                }

                // Rows are keyed by bicycle number, which must be unique within the filtered list,
                // because LazyColumn rejects duplicate keys. The number is converted to BigDecimal
                // before it is passed to onBikeCLick.
                items(bicycles.size, key = { bicycles[it].number }) {
                    val bicycle = bicycles[it]
                    BikeItem(bicycle = bicycle) { onBikeCLick(BigDecimal.valueOf(bicycle.number)) }
                }

                // Keeps 16dp of white space under the last bike row.
                item {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
private fun StationDetailsViewPreview() {
    PridariaTheme {
    }
}

/**
 * Builds the list header: the station title, availability counts, an optional reserve button and a
 * horizontally scrolling row of bike-type chips that reports taps through onBikeTypeSelected.
 */
@Composable
internal fun StationInfo(
    mapPoint: MapPoint,
    type: BikeType?,
    isBookingEnabled: Boolean,
    onStationReserveClick: (mapPoint: MapPoint) -> Unit,
    onBikeTypeSelected: (BikeType) -> Unit
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        // Stations with a hidden name show a generic label followed by the number. Otherwise the
        // name is the title, with a smaller "number:" line under it.
        if (mapPoint.isPlaceNameHidden) {
            Text(
                text = stringResource(R.string.stationDetails_stationN) + " " + mapPoint.number,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(PaddingValues(16.dp, 16.dp, 16.dp, 0.dp)),
                color = Dark500,
                textAlign = TextAlign.Center,
            )
        } else {
            Text(
                text = mapPoint.name,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(PaddingValues(16.dp, 16.dp, 16.dp, 0.dp)),
                color = Dark500,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(R.string.station_stationNumber) + ": " + mapPoint.number,
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                color = Dark500,
                textAlign = TextAlign.Center,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            AvailabilityStatus(
                R.drawable.station_details_bicycles_num_icon,
                R.string.stationDetails_freeBikes,
                mapPoint.availableBicyclesNum
            )

            // The reserved count is shown only for brands with booking enabled, so otherwise the
            // free-bikes status is alone in the row.
            if (isBookingEnabled) {
                AvailabilityStatus(
                    R.drawable.station_details_reserved_bicycles_num_icon,
                    R.string.stationDetails_reservationBikes,
                    mapPoint.reservedBicyclesNum
                )
            }
        }

        // The start spacer and the button exist only when booking is enabled. Otherwise this Row
        // has no children, but its top and end padding still take up space.
        Row(
            Modifier.padding(
                top = 24.dp,
                end = 16.dp
            )
        ) {
            if (isBookingEnabled) {
                Spacer(Modifier.width(16.dp))

                // Reservation stays enabled only while fewer bikes are reserved than are
                // available. For example, 5 available and 5 reserved disables it, and 0 and 0 also
                // disables it.
                val isReservationEnabled = mapPoint.reservedBicyclesNum < mapPoint.availableBicyclesNum
                val handleClick = remember(mapPoint, onStationReserveClick) {
                    { onStationReserveClick(mapPoint) }
                }
                PrimaryButton(
                    text = stringResource(R.string.mainButton_title_reservationBike),
                    enabled = isReservationEnabled,
                    icon = R.drawable.ic_clock,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    onClick = handleClick
                )
            }
        }

        // Chips can scroll past the screen width. The 12dp spacers at each end plus each chip's
        // own 4dp padding give a 16dp inset at both edges.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(Modifier.width(12.dp))

            mapPoint.availableBicycles.forEach {
                // The remember key includes the chip's aggregate, so each chip keeps its own
                // lambda, which passes that chip's type name up.
                val handleBikeTypeSelected = remember(it, onBikeTypeSelected) { { onBikeTypeSelected(it.name) } }
                BicycleChip(aggregated = it, type, handleBikeTypeSelected)
            }

            Spacer(Modifier.width(12.dp))
        }
    }
}
