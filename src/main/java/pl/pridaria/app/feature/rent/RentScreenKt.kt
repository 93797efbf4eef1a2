/*
 * Renders the bike rental confirmation screen and forwards every user choice to RentViewModel as a
 * RentUiAction. RentScreen obtains the view model, collects its viewState and passes the numeric
 * bike id to it. It then decides which overlays to show: the location permission request, the
 * location bottom sheet or the roaming terms sheet. Everything else is drawn by RentScreenContent,
 * a stateless function of RentViewState plus a callback, so the preview can feed it a mock state.
 * InfoBubble is the shared card used for the type, address and pricing rows.
 */
package pl.pridaria.app.feature.rent

import android.Manifest
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.background
import pl.pridaria.app.common.utils.getColor
import pl.pridaria.app.common.utils.isElectric
import pl.pridaria.app.common.utils.nameResId
import pl.pridaria.app.feature.ad.AdView
import pl.pridaria.app.feature.rent.RentUiAction.OnAcceptTerms
import pl.pridaria.app.feature.rent.RentUiAction.OnBack
import pl.pridaria.app.feature.rent.RentUiAction.OnBookBike
import pl.pridaria.app.feature.rent.RentUiAction.OnCloseLocationDialog
import pl.pridaria.app.feature.rent.RentUiAction.OnCloseRoamingDialog
import pl.pridaria.app.feature.rent.RentUiAction.OnLocationPermissionRequestShowed
import pl.pridaria.app.feature.rent.RentUiAction.OnNavigateToBike
import pl.pridaria.app.feature.rent.RentUiAction.OnOpenLink
import pl.pridaria.app.feature.rent.RentUiAction.OnRentClicked
import pl.pridaria.app.feature.rent.RentUiAction.OnRequestLocationPermission
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.Warning50
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.theme.OnPrimary
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.LocationBottomSheet
import pl.pridaria.app.ui.components.Pill
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.RoamingTermsBottomSheet
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.SecondaryIconButton
import pl.pridaria.app.ui.components.permission.RequiredPermission
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Card with an icon tile, a title and optional content. The content can be a single bold value
 * (text), a two-column table (items), both or neither. Each inner list of items is read only by
 * its first and last element.
 */
@Composable
fun InfoBubble(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    text: String? = null,
    items: List<List<String>>? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp))
            .background(color = Light500)
            .padding(16.dp),
    ) {
        Box(
            Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(color = White500),
            contentAlignment = Alignment.Companion.Center
        ) {

            // The icon is hidden from accessibility services, so the title and value are what gets
            // announced.
            Image(
                modifier = Modifier.setInvisibleToUser(),
                painter = painterResource(id = iconRes),
                contentDescription = null,
            )
        }
        Spacer(Modifier.width(16.dp))
        Column {
            Text(
                text = stringResource(titleRes),
                color = Dark500,
                fontSize = 14.sp,
                lineHeight = 21.sp
            )
            // Skipped entirely when text is null, so the card then shows only its title (plus any
            // items).
            text?.let {
                Text(
                    text = it,
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            }
            // One row per inner list. For ["30 min", "2.00"] the row reads "30 min:" on the left
            // and "2.00" right-aligned. A one-element list shows that element on both sides, and
            // an empty list shows ":" and an empty string.
            items?.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Both columns use weight(1f), so the label and the value each take half the
                    // row width whatever their lengths.
                    Text(
                        text = "${it.firstOrNull().orEmpty()}:",
                        modifier = Modifier.weight(1f),
                        color = Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                    Text(
                        text = it.lastOrNull().orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}

/**
 * Entry point for the rent route. bikeId is the raw string from the caller; it is shown as-is in
 * the header pill and only parsed when handed to the view model.
 */
@Composable
fun RentScreen(bikeId: String) {
    val rentViewModel = hiltViewModel<RentViewModel>()
    // Every new RentViewState emitted by the view model recomposes this function and the content
    // below it.
    val viewState by rentViewModel.viewState.collectAsState()

    // Keyed on bikeId, so the id is sent again only when a different bikeId arrives, not on every
    // recomposition. A non-numeric id such as "A12" parses to null and setBikeId is never called.
    // "123456" becomes the BigDecimal 123456.
    LaunchedEffect(bikeId) {
        bikeId.toBigDecimalOrNull()?.let { rentViewModel.setBikeId(it) }
    }

    // While the flag is set, RequiredPermission is composed for fine location.
    // OnLocationPermissionRequestShowed is then reported to the view model during that same
    // composition pass.
    if (viewState.isRequestLocation) {
        RequiredPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        rentViewModel.onUiAction(OnLocationPermissionRequestShowed)
    }

    // The location sheet's two buttons map to two distinct actions: requesting the permission or
    // just closing the dialog.
    if (viewState.isShowLocationBottomSheet) {
        LocationBottomSheet(
            onEnableLocation = { rentViewModel.onUiAction(OnRequestLocationPermission) },
            onClose = { rentViewModel.onUiAction(OnCloseLocationDialog) }
        )
    }

    // A non-null bikeForeignError opens the roaming terms sheet. Its callbacks take the terms URL,
    // the privacy URL and the list of agreements from that same error object, so they always match
    // the sheet being shown.
    viewState.bikeForeignError?.let { error ->
        RoamingTermsBottomSheet(
            onClickTerms = { rentViewModel.onUiAction(OnOpenLink(error.agreementUrl)) },
            onClickPrivacy = { rentViewModel.onUiAction(OnOpenLink(error.privacyPolicyUrl)) },
            onAccept = { rentViewModel.onUiAction(OnAcceptTerms(error.agreementsToAccept)) },
            onClose = { rentViewModel.onUiAction(OnCloseRoamingDialog) },
        )
    }

    RentScreenContent(
        bikeId = bikeId,
        viewState = viewState,
        onUiAction = rentViewModel::onUiAction
    )
}

/**
 * Pure rendering of viewState; no view model access. The layout is a column with the app bar on
 * top, a scrollable middle and a fixed button row at the bottom.
 */
@Composable
private fun RentScreenContent(
    bikeId: String,
    viewState: RentViewState,
    onUiAction: (RentUiAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
    ) {
        // bikeType is nullable, and getColor (like background below) is an extension that accepts
        // null. The bar can therefore be drawn before bike details have loaded.
        AppBar(
            title = stringResource(R.string.rent_approve),
            onBack = { onUiAction(OnBack) },
            style = AppBar.Style.Rent(
                color = viewState.bikeDetails?.bikeType.getColor(),
                textColor = OnPrimary,
            )
        )

        // weight(1f) makes this scrolling area take all height left between the app bar and the
        // button row, which keeps the buttons pinned to the bottom however long the details are.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
                // A 200 dp header that stacks three layers: the bike-type background drawable, the
                // bike photo over it, and the id pill anchored to the bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .setInvisibleToUser(),
                        painter = painterResource(
                            id = viewState.bikeDetails?.bikeType.background
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                    // The photo is requested through Coil only when a profile URL exists.
                    // Otherwise the background drawable alone fills the header.
                    viewState.bikeDetails?.imgUrlProfile?.let { url ->
                        AsyncImage(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .fillMaxWidth()
                                .setInvisibleToUser(),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(url)
                                .build(),
                            contentDescription = null
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        Pill {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    modifier = Modifier.setInvisibleToUser(),
                                    colorFilter = ColorFilter.tint(Dark500),
                                    painter = painterResource(id = R.drawable.icon_rent_bike),
                                    contentDescription = null,
                                )
                                // Shows the bikeId string passed in, not a value from viewState,
                                // so the pill is filled even before details arrive.
                                Text(
                                    text = bikeId,
                                    color = Dark500,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 24.sp,
                                )
                                // The divider, battery icon and percentage are added only for bike
                                // types that isElectric reports as electric. A battery value of 80
                                // renders as "80 %".
                                viewState.bikeDetails?.bikeType?.let { bikeType ->
                                    if (bikeType.isElectric()) {
                                        Spacer(Modifier.width(4.dp))
                                        VerticalDivider(
                                            modifier = Modifier
                                                .height(24.dp)
                                                .width(1.dp),
                                            color = Dark50
                                        )
                                        Spacer(Modifier.width(4.dp))
                                        Image(
                                            modifier = Modifier.setInvisibleToUser(),
                                            painter = painterResource(id = R.drawable.ic_battery),
                                            contentDescription = null
                                        )
                                        Spacer(Modifier.width(8.dp))
                                        Text(
                                            text = "${viewState.bikeDetails?.battery} %",
                                            color = Dark500,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold,
                                            letterSpacing = 0.sp,
                                            textAlign = TextAlign.End
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The ad block appears only when the state carries one. Links tapped inside it go
                // through OnOpenLink like the other links on this screen.
                viewState.ad?.let { ad ->
                    AdView(
                        ad = ad,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onOpenLink = { onUiAction(OnOpenLink(it)) }
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxSize(),
                ) {

                    // The reservation warning needs bookings to be enabled and isBooked to be
                    // exactly true; a null bikeDetails or null isBooked hides it. The 16 dp spacer
                    // sits inside the branch so that no gap is left when the warning is hidden.
                    if (viewState.bookingsEnabled && viewState.bikeDetails?.isBooked == true) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = Warning50, shape = RoundedCornerShape(8.dp))
                                .padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                colorFilter = ColorFilter.tint(color = Dark500),
                                painter = painterResource(R.drawable.ic_alert),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(14.dp)
                                    .setInvisibleToUser()
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = stringResource(R.string.bikeReservation_reserved),
                                color = Dark600,
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                    }

                    // The bike type name falls back to R.string.bikeName_standart when either
                    // bikeType or its nameResId is null.
                    InfoBubble(
                        iconRes = R.drawable.rent_icon_bicycle_type,
                        titleRes = R.string.bikeDetails_type_title,
                        text = stringResource(
                            id = viewState.bikeDetails?.bikeType?.nameResId
                                ?: R.string.bikeName_standart
                        ),
                    )
                    Spacer(Modifier.height(16.dp))

                    // The address card is always shown; a missing place name shows as an empty
                    // value under the title.
                    InfoBubble(
                        iconRes = R.drawable.rent_icon_bicycle_location,
                        titleRes = R.string.bikeDetails_adress_title,
                        text = viewState.bikeDetails?.placeName.orEmpty(),
                    )

                    // The pricing card and its leading spacer appear only when pricing is
                    // non-null. Each pricing entry becomes one label/value row in InfoBubble.
                    viewState.bikeDetails?.pricing?.let {
                        Spacer(Modifier.height(16.dp))

                        InfoBubble(
                            iconRes = R.drawable.rent_icon_bicycle_pricing,
                            titleRes = R.string.bikeDetails_price_title,
                            items = viewState.bikeDetails?.pricing,
                        )
                    }

                    Spacer(Modifier.height(16.dp))
                }

                Spacer(Modifier.weight(1f))
        }

        // True only when isBookedByMe is exactly true; missing details count as not booked by me.
        val rentedByMe = viewState.bikeDetails?.isBookedByMe == true

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The navigate button is always present and enabled, independent of booking state.
            SecondaryIconButton(
                {
                    Image(
                        painter = painterResource(R.drawable.ic_needle),
                        contentDescription = null
                    )
                },
                onClick = { onUiAction(OnNavigateToBike) }
            )
            Spacer(Modifier.width(16.dp))

            // The reserve button is shown only when bookings are enabled, the bike is away from a
            // station and not booked by this user. Null details or null flags fail these == false
            // checks and hide it.
            if (viewState.bookingsEnabled &&
                viewState.bikeDetails?.isAtStation == false &&
                viewState.bikeDetails?.isBookedByMe == false
            ) {
                // Enabled only when isBooked is exactly false. A bike booked by someone else, or
                // with unknown booking state, shows a disabled button.
                SecondaryButton(
                    text = stringResource(R.string.mainButton_title_reservationBike),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    onClick = { onUiAction(OnBookBike) },
                    enabled = viewState.bikeDetails?.isBooked?.not() == true
                )
                // Like the warning spacer, this gap belongs to the optional button, so the rent
                // button takes the full remaining width when reservation is hidden.
                Spacer(Modifier.width(16.dp))
            }

            // Rent is enabled when the bike is not booked or is booked by this user. With details
            // still null both checks fail, so the button stays disabled until data loads. The bike
            // icon marks the case where the booking is the user's own.
            PrimaryButton(
                text = stringResource(R.string.textButton_title_bikeRent),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                onClick = { onUiAction(OnRentClicked) },
                icon = if (rentedByMe) {
                    R.drawable.icon_rent_bike
                } else null,
                enabled = viewState.bikeDetails?.isBooked == false
                        || viewState.bikeDetails?.isBookedByMe == true,
            )
        }
    }
}

/**
 * Calls RentScreenContent directly with RentViewState.mock and a no-op handler. No view model or
 * dependency injection is needed to render the layout.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
fun RentScreenPreview() {
    PreviewColumn {
        RentScreenContent(
            bikeId = "123456",
            viewState = RentViewState.mock,
            onUiAction = {},
        )
    }
}
