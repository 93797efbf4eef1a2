/*
 * Composes the booking screen for one bike taken from its details. The shared BookViewModel's
 * state feeds both the sheets and the content, and each user action from either is forwarded to
 * the view model's onUiAction. The content turns the bike into a one-item BikeTypesAggregated, so
 * the reserve row and the reserve action take the same type-and-count form a list of bike types
 * would. Pressing the button sends the place id with that one-element list.
 */
package pl.pridaria.app.feature.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

/**
 * Reserves the one bike the rent screen showed: one bike of its type at its place, with the same
 * view model and sheets ([BookSheets]) as [BookStationScreen].
 */
@Composable
fun BookBikeScreen(bikeDetails: BikeDetails) {
    val viewModel = hiltViewModel<BookViewModel>()
    val state by viewModel.viewState.collectAsState()

    // The sheets get the same state and callback as the content, so actions from a sheet reach the
    // same view model handler.
    BookSheets(state, viewModel::onUiAction)

    BookBikeScreenContent(
        bikeDetails = bikeDetails,
        state = state,
        onUiAction = viewModel::onUiAction
    )
}

@Composable
private fun BookBikeScreenContent(
    bikeDetails: BikeDetails,
    state: BookViewState,
    onUiAction: (BookBikeUiAction) -> Unit
) {
    // The bike becomes an aggregate of count 1 carrying its type and both image URLs; the number
    // is not part of it.
    val bike = BikeTypesAggregated(
        name = bikeDetails.bikeType,
        count = 1,
        imgUrlRegularBg = bikeDetails.imgUrlRegularBg,
        imgUrlProfile = bikeDetails.imgUrlProfile
    )

    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // Back and info are sent as actions to the view model rather than handled here.
        AppBar(
            title = stringResource(id = R.string.bikeReservation_title),
            onBack = { onUiAction(BookBikeUiAction.OnBack) },
            icon = R.drawable.ic_info,
            onIconClick = { onUiAction(BookBikeUiAction.OnShowInfo) }
        )

        // The localized label, a space, then the number: with number "1234" the title ends in "
        // 1234".
        Text(
            text = stringResource(id = R.string.bikeNumber_title) + " " + bikeDetails.number,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = Dark500,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
        Text(
            text = bikeDetails.placeName,
            fontSize = 14.sp,
            lineHeight = 21.sp,
            textAlign = TextAlign.Center,
            color = Dark500,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))

        // One bike: the count stays at 1, so the stepper is shown but does nothing.
        ReserveBikeItem(
            bookingPrice = state.bookingPrice,
            bikeTypeAggregated = bike,
            count = 1,
            canIncrement = false,
            onNumberChanged = {},
            canDecrement = false
        )

        // The weighted spacer takes the remaining height, which pushes the reserve button to the
        // bottom of the column.
        Spacer(modifier = Modifier.fillMaxSize().weight(1f))

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Only the place id and the count-1 type aggregate are sent; bikeDetails.number is not
            // part of the action, so the request names a type at a place rather than this bike's
            // number.
            PrimaryButton(
                text = stringResource(id = R.string.mainButton_title_reservationBike),
                icon = R.drawable.ic_clock,
                onClick = { onUiAction(BookBikeUiAction.OnReserveBike(bikeDetails.placeId, listOf(bike))) }
            )
        }
    }
}
