/*
 * Shows the user's bookings as a scrollable list of cards and hosts two bottom sheets whose
 * visibility comes from view state. BookingsScreen gets a Hilt view model, collects its view-state
 * and booking-list flows, and passes them with the model's onUiAction to BookingsScreenContent,
 * which draws an app bar and one ReservationItem per booking. Every gesture (back, info, show on
 * map, cancel) becomes a BookingsUiAction sent to the view model, so the composables keep no state
 * of their own. Cancelling takes two steps: the card's button only asks for the sheet, and only
 * the sheet's confirm sends OnCancelBooking.
 */
package pl.pridaria.app.feature.bookings

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.booking.ReserveBikeItemInternal
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BookingCancellationBottomSheet
import pl.pridaria.app.ui.components.BookingInfoBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn
import java.math.BigDecimal

@Composable
fun BookingsScreen() {
    val viewModel: BookingsViewModel = hiltViewModel()
    // collectAsState recomposes this function whenever either flow emits, so the sheets and the
    // list below always read the latest values.
    val viewState by viewModel.viewState.collectAsState()
    val list by viewModel.bookings.collectAsState()
    // The info sheet exists only while the flag is true; closing it just sends OnCloseBookingInfo,
    // so the sheet goes away only once the view model clears the flag.
    if (viewState.isBookingInfoBottomSheetVisible) {
        BookingInfoBottomSheet(
            onClose = {
                viewModel.onUiAction(BookingsUiAction.OnCloseBookingInfo)
            },
        )
    }

    // Reading the id into a local val lets the null check smart-cast it and lets onConfirm capture
    // the id pending at composition; with id 7 pending, confirm sends OnCancelBooking(7).
    val bookingIdToCancel = viewState.bookingIdToCancel
    if (bookingIdToCancel != null) {
        BookingCancellationBottomSheet(
            onClose = {
                viewModel.onUiAction(BookingsUiAction.OnCloseBookingCancellationBottomSheet)
            },
            onConfirm = {
                viewModel.onUiAction(BookingsUiAction.OnCancelBooking(bookingIdToCancel))
            },
        )
    }
    // The content is composed in the same scope as the sheets, so both read the same state
    // snapshot in one recomposition.
    BookingsScreenContent(viewState, viewModel::onUiAction, list)
}

/**
 * Takes state, list and a callback instead of the view model, so previews can call it with fixed
 * data and a no-op callback.
 */
@Composable
internal fun BookingsScreenContent(viewState: BookingsViewState, onUiAction: (BookingsUiAction) -> Unit, list: List<Booking>) {
    Column(modifier = Modifier.fillMaxHeight().statusBarsPadding()) {
        AppBar(
            stringResource(id = R.string.reservationDetails_yourReservations),
            { onUiAction(BookingsUiAction.OnBack) },
            R.drawable.ic_info,
            onIconClick = { onUiAction(BookingsUiAction.OnShowInfo) },
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Items are looked up by index with no keys, so each is identified by its position; an
            // empty list leaves only the app bar on screen.
            items(list.size) {
                val item = list[it]
                // Every card gets the same bookingPrice from view state, and the two lambdas wrap
                // the card's location or id in the matching action.
                ReservationItem(viewState.bookingPrice, item, onShowOnMap = {
                    onUiAction(BookingsUiAction.OnShowOnMap(it))
                }, onCancel = {
                    onUiAction(BookingsUiAction.OnShowBookingCancellationDialog(it))
                })
            }
        }
    }
}

@Preview
@Composable
fun BookingsScreenPreview() {
    PridariaTheme {
        // With a zero price and an empty list this preview renders only the app bar.
        BookingsScreenContent(BookingsViewState(bookingPrice = BigDecimal.ZERO), {}, listOf())
    }
}

/**
 * Draws one booking as two heading rows above a bordered box that holds one entry per aggregated
 * bike type and a bottom row with map and cancel buttons.
 */
@Composable
fun ReservationItem(
    bookingPrice: BigDecimal,
    booking: Booking,
    onShowOnMap: (LocationPoint) -> Unit,
    onCancel: (Int) -> Unit,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(16.dp, 24.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The category follows whether bikeNumber is set: non-null selects the bike label,
            // null the station label.
            Text(
                text = stringResource(
                    if (booking.bikeNumber != null) {
                        R.string.reservationDetails_categoryBike
                    } else {
                        R.string.reservationDetails_categoryStation
                    },
                ),
                modifier = Modifier.weight(1f),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
            // bookedUntil is shown exactly as the string held in Booking; no formatting happens
            // here.
            Text(
                text = booking.bookedUntil,
                modifier = Modifier.weight(1f),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                lineHeight = 24.sp,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Label and number follow the same rule as the category: the bike title with
            // bikeNumber, else the station label with placeNumber, so bikeNumber 1234 gives the
            // bike title, a space and 1234. If both numbers are null, the template prints the text
            // null after the label.
            Text(
                text = "${
                    stringResource(
                        if (booking.bikeNumber != null) {
                            R.string.bikeNumber_title
                        } else {
                            R.string.stationDetails_stationN
                        },
                    )
                } ${
                    booking.bikeNumber ?: booking.placeNumber
                }",
                modifier = Modifier.weight(1f),
                color = Dark500,
                fontSize = 14.sp,
                lineHeight = 21.sp,
            )
            Text(
                text = stringResource(id = R.string.reservationDetails_timeReservation),
                modifier = Modifier.weight(1f),
                color = Dark500,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                lineHeight = 21.sp,
            )
        }
        Spacer(modifier = Modifier.Companion.height(12.dp))
        // The border uses a 16 dp rounded shape, and the bottom buttons clip to the matching
        // corners so their click ripple stays inside it.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, Dark50, RoundedCornerShape(16.dp)),
        ) {
            // Each bike type is followed by a divider, the last one included, which then separates
            // the bikes from the button row; with no bikes only the buttons remain.
            for (bikes in booking.bikes) {
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    // The positional false sits between named arguments, so it must stay in this
                    // exact position.
                    ReserveBikeItemInternal(
                        bookingPrice = bookingPrice,
                        bikeTypeAggregated = bikes,
                        count = bikes.count,
                        false,
                    )
                }
                Divider(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Dark100,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Both buttons use weight(1f), so they split the row equally around the 1 dp
                // divider; clip is applied before clickable so the touch area and ripple keep the
                // rounded corner.
                Box(
                    modifier =
                    Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(bottomStart = 16.dp))
                        .clickable { onShowOnMap(booking.location) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.textButton_title_reservationShowOnMap),
                        color = ControlColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )
                }
                VerticalDivider(
                    modifier =
                    Modifier
                        .height(50.dp)
                        .width(1.dp),
                    color = Dark100,
                )
                // Only booking.id is passed on; the screen shows the cancellation sheet, and
                // nothing is cancelled until the user confirms there.
                Box(
                    modifier =
                    Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(bottomEnd = 16.dp))
                        .clickable { onCancel(booking.id) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        color = ControlColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ReservationItemPreview() {
    PreviewColumn {
        // Uses a booking with bikeNumber set, so this preview shows the bike labels and a single
        // aggregated bike type.
        ReservationItem(BigDecimal.ZERO, Booking(
            id = 1,
            bookedUntil = "2023-08-10T09:00:00Z",
            placeNumber = null,
            bikeNumber = 1234,
            bikes = listOf(BikeTypesAggregated(BikeType.STANDARD_4_G, 1)),
            location = LocationPoint(53.4318845, 14.592492949999998),
            placeId = 1,
        ), {}, {})
    }
}
