/*
 * Renders the screen for reserving bikes at one station. A view model obtained through Hilt
 * supplies the state and receives every user action. The bottom sheets and the per-type selection
 * rows are drawn from that state. The chosen counts live only in this composable as a remembered
 * list of bike-type entries. That list is capped by the smaller of the station's free bikes and
 * the booking allowance, and it reaches the view model only when the reserve button is pressed.
 */
package pl.pridaria.app.feature.booking

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BookingInfoBottomSheet
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.RoamingTermsBottomSheet

@Composable
fun BookStationScreen(mapPoint: MapPoint) {
    val viewModel = hiltViewModel<BookViewModel>()
    // Each new view state emitted by the view model recomposes the sheets and the content with it.
    val state by viewModel.viewState.collectAsState()

    BookSheets(state, viewModel::onUiAction)

    BookStationScreenContent(
        point = mapPoint,
        state = state,
        onUiAction = viewModel::onUiAction
    )
}

/** Back, the booking info sheet and the roaming terms: the same for a station's and one bike's reservation. */
@Composable
internal fun BookSheets(state: BookViewState, onUiAction: (BookBikeUiAction) -> Unit) {
    // System back goes to the view model as OnBack, the same action the app bar arrow sends, so
    // both exits behave alike.
    BackHandler { onUiAction(BookBikeUiAction.OnBack) }

    if (state.isBookingInfoBottomSheetVisible) {
        BookingInfoBottomSheet {
            onUiAction(BookBikeUiAction.OnCloseBookingInfo)
        }
    }

    // The roaming sheet shows only while bikeIsForeignError is non-null. Accepting sends that
    // error's agreementsToAccept back, and the two links open its agreement and privacy URLs.
    state.bikeIsForeignError?.let { error ->
        RoamingTermsBottomSheet(
            onClickTerms = { onUiAction(BookBikeUiAction.OnOpenLink(error.agreementUrl)) },
            onClickPrivacy = { onUiAction(BookBikeUiAction.OnOpenLink(error.privacyPolicyUrl)) },
            onAccept = { onUiAction(BookBikeUiAction.OnAcceptTerms(error.agreementsToAccept)) },
            onClose = { onUiAction(BookBikeUiAction.OnCloseRoamingDialog) }
        )
    }
}

@Composable
private fun BookStationScreenContent(
    point: MapPoint,
    state: BookViewState,
    onUiAction: (BookBikeUiAction) -> Unit
) {
    // Holds at most one entry per bike type, matched by name. It survives recomposition through
    // remember but is not saved in a Bundle.
    val selectedBikes = remember { mutableStateListOf<BikeTypesAggregated>() }
    // For example, types selected at 1 and 2 give 3. With 5 free bikes and an allowance of 3,
    // minOf gives 3, so 3 < 3 makes canIncrement false.
    val count = selectedBikes.sumOf { it.count }
    // The total selection may not exceed the available bikes nor the booking allowance
    val canIncrement = count < minOf(point.availableBicyclesNum, state.maxAvailableBookings)

    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        AppBar(
            title = stringResource(id = R.string.stationReservation_title),
            onBack = { onUiAction(BookBikeUiAction.OnBack) },
            icon = R.drawable.ic_info,
            onIconClick = { onUiAction(BookBikeUiAction.OnShowInfo) }
        )

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                text = point.name,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = Dark500,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
            )
            Text(
                text = stringResource(id = R.string.stationDetails_stationN) + " " + point.number,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                textAlign = TextAlign.Center,
                color = Dark500,
                modifier = Modifier
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Every row gets the same canIncrement, so once the total hits the cap, no row may go
            // up, whichever type was raised last.
            point.availableBicycles.forEach { type ->
                val selectedValue = selectedBikes
                    .firstOrNull { it.name == type.name }

                ReserveBikeItem(
                    bookingPrice = state.bookingPrice,
                    bikeTypeAggregated = type,
                    count = selectedValue?.count ?: 0,
                    canIncrement = canIncrement,
                    onNumberChanged = { count ->
                        val index = selectedBikes.indexOfFirst { it.name == type.name }
                        type.copy(count = count).also { item ->
                            if (index == -1) {
                                selectedBikes.add(item)
                            } else {
                                selectedBikes[index] = item
                            }
                        }
                    }
                )
            }
        }

        // The weighted spacer takes the leftover height, which keeps the reserve button at the
        // bottom below the scrolling list.
        Spacer(modifier = Modifier.fillMaxSize().weight(1f))

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.mainButton_title_reservationBike),
                icon = R.drawable.ic_clock,
                onClick = { onUiAction(BookBikeUiAction.OnReserveBike(point.id, selectedBikes)) }
            )
        }
    }
}

@Preview
@Composable
fun ReserveStationMainScreenPreview() {
    // The preview draws only the theme with empty content.
    PridariaTheme {
    }
}
