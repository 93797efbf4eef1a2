/*
 * Shows the user's active rentals as a swipeable row of cards inside a box of fixed height.
 * RentInfo gets a list of (ActiveRent, ElapsedTime) pairs from a Hilt-provided RentInfoViewModel
 * and asks the model to update on each resume. It passes each pair to RentInfoItem, which draws
 * the bike artwork, an optional profile photo, an id pill, the ride time (through
 * RentInfoDetailsItem) and the action buttons. No rental action is handled here: every button
 * passes its card's ActiveRent back up through one of the three callbacks, and the two previews
 * render a single card with sample data.
 */
package pl.pridaria.app.feature.map.rentinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager

import pl.pridaria.app.R
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.common.utils.background
import pl.pridaria.app.common.utils.is4G
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.Pill
import pl.pridaria.app.ui.utils.OnLifecycleEvent
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Entry point of the rent cards. The three callbacks are passed unchanged to every card, so the
 * caller tells rentals apart only by the ActiveRent it receives.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun RentInfo(
    onPause: (ActiveRent) -> Unit,
    onFinish: (ActiveRent) -> Unit,
    onOpenFrameLock: (ActiveRent) -> Unit
) {
    val model: RentInfoViewModel = hiltViewModel()
    // Reading the value through collectAsState makes this composable recompose whenever the
    // model's rents flow emits. In each pair, first is the rental and second is its ElapsedTime.
    val rents = model.rents.collectAsState().value
    // The handler asks the model to update each time the host lifecycle reaches ON_RESUME, not
    // only on first composition, so coming back to the screen triggers it again.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            model.update()
        }
    }
    // wider side padding when several rents are shown so the neighbouring pages peek in
    val spaces = if (rents.size > 1) 32.dp else 16.dp
    // The height is fixed at HEIGHT (320dp) whatever the number of rents. With an empty list the
    // pager has no pages, but this box still takes up its full height.
    Box(
        modifier = Modifier
            .height(HEIGHT.dp)
    ) {
        // The page count follows rents.size. For example, with two rents each page gets 32dp of
        // padding on both sides, with 16dp between pages and 16dp below them.
        HorizontalPager(
            count = rents.size,
            itemSpacing = GAP.dp,
            contentPadding = PaddingValues(start = spaces, end = spaces, bottom = GAP.dp)
        ) {
            // The pager gives the page index as it, which stays in 0 until rents.size, so this
            // lookup stays in range for the current list.
            val data = rents[it]
            RentInfoItem(
                rentData = data.first,
                time = data.second,
                onPause = onPause,
                onFinish = onFinish,
                onOpenFrameLock = onOpenFrameLock
            )
        }
    }
}

@Composable
private fun RentInfoItem(
    rentData: ActiveRent,
    time: ElapsedTime,
    onPause: (ActiveRent) -> Unit,
    onFinish: (ActiveRent) -> Unit,
    onOpenFrameLock: (ActiveRent) -> Unit
) {
    // Shadow, background and clip use this same shape, so all three follow the 32dp corners. The
    // clip comes last so that children such as the cropped profile photo are cut to the rounded
    // outline.
    val shape = RoundedCornerShape(32.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, shape)
            .background(White500, shape)
            .clip(shape)
    ) {
        // Children of this Box are drawn in order, each on top of the one before: background,
        // profile image, pill. The lock button is raised above them all by its zIndex. A profile
        // image, where present, covers the background, and the pill and lock button stay visible
        // above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentAlignment = Alignment.Center
        ) {
            // The drawable is chosen from the bike type through the background extension. The
            // image is hidden from accessibility and is 120dp tall, centred in the 160dp header.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .setInvisibleToUser(),
                painter = painterResource(
                    id = rentData.bikeType.background
                ),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // The frame-lock button is offered only while the rental is not parked. Tapping it
            // passes this card's rent to onOpenFrameLock.
            if (!rentData.isParked) {
                IconButton(
                    onClick = { onOpenFrameLock(rentData) },
                    modifier = Modifier
                        .zIndex(1f)
                        .padding(12.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock_locked),
                        contentDescription = null
                    )
                }
            }

            // The photo is requested only when imgUrlProfile is non-null. The request is built
            // with the current context, and Crop fills the full width, trimming any excess height
            // rather than leaving gaps.
            rentData.imgUrlProfile?.let { imgUrl ->
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(imgUrl)
                    .build()
                AsyncImage(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    model = imageRequest,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            // This box fills the 160dp header minus 18dp at the bottom, so the pill sits centred
            // just above the header's lower edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 18.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Pill {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_rent_bike),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Dark500)
                        )

                        // The bike id is always shown in the pill, whatever the bike type.
                        Text(
                            text = rentData.bikeId,
                            color = Dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 24.sp
                        )
                        // The divider, lock icon and code are shown only for bike types where
                        // is4G is false.
                        if (!rentData.bikeType.is4G) {
                            VerticalDivider(
                                modifier = Modifier
                                    .height(24.dp)
                                    .width(1.dp),
                                color = Dark50
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_lock_locked),
                                contentDescription = "",
                            )
                            // The rental's code is shown next to the lock icon. Together they form
                            // the part of the pill that is hidden for 4G types.
                            Text(
                                text = rentData.code,
                                color = Dark500,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // displayText is a flow on the ElapsedTime. Collecting it here recomposes only this
            // text as the time changes, and the value is passed down as a plain string.
            RentInfoDetailsItem(time.displayText.collectAsState().value)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp)
        ) {
            // The pause button appears only when the rental can be parked. Its label and icon
            // depend on isParked: a parked rent shows the unpark label and resume icon, otherwise
            // the pause label and icon. Both states call onPause, so the caller decides what the
            // tap means.
            if (rentData.isParkAble) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = if (rentData.isParked) {
                        R.string.Odparkuj
                    } else R.string.appStore_screen5_buttonLabelPause),
                    icon = if (rentData.isParked) {
                        R.drawable.rent_info_resume_ride
                    } else R.drawable.rent_info_pause_ride,
                    onClick = { onPause(rentData) }
                )
                // The spacer belongs to the secondary button. When that button is absent, the
                // finish button's weight alone makes it take the whole row.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The finish button is shown on every card, whatever the parked or parkable state.
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.active_bikeView_zakoncz),
                icon = R.drawable.rent_info_finish_ride,
                onClick = { onFinish(rentData) }
            )
        }
    }
}

/**
 * Renders a card for BikeType.ELECTRIC_4_G with a rent that is not parked but can be parked. The
 * frame-lock button and the pause label are therefore shown, and the preview is held to a width of
 * 265dp.
 */
@Preview
@Composable
fun RentInfoPreview4G() {
    PreviewColumn(modifier = Modifier.width(265.dp)) {
        RentInfoItem(
            time = ElapsedTime(0L),
            rentData = ActiveRent(
            rentalId = "12379895",
            bikeId = "15131",
            bikeType = BikeType.ELECTRIC_4_G,
            started = 0L,
            code = "8792",
            isParked = false,
            isParkAble = true,
            isFramelockOpen = false,
            imgUrlProfile = null,
            ),
            onPause = {},
            onFinish = {},
            onOpenFrameLock = {}
        )
    }
}

/**
 * Renders a card for a parked STANDARD_3_G rent, so the frame-lock button is hidden and the button
 * shows the unpark label. It is wrapped in PridariaTheme and not in PreviewColumn, so it has no
 * fixed width.
 */
@Preview
@Composable
fun RentInfoPreview3G() {
    PridariaTheme {
        RentInfoItem(
            time = ElapsedTime(0L),
            rentData = ActiveRent(
                rentalId = "12379895",
                bikeId = "15131",
                bikeType = BikeType.STANDARD_3_G,
                started = 0L,
                code = "8792",
                isParked = true,
                isParkAble = true,
                isFramelockOpen = false,
                imgUrlProfile = null,
            ),
            onPause = {},
            onFinish = {},
            onOpenFrameLock = {}
        )
    }
}

/**
 * Lays out a small row with the ride-time icon and label, and below it the value it is given,
 * centred horizontally.
 */
@Composable
private fun RentInfoDetailsItem(text: String) {
    Box {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.rent_info_ride_time),
                    contentDescription = "",
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.active_bikeView_time),
                    color = Dark500,
                    fontSize = 14.sp
                )
            }
            Text(
                text = text,
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * HEIGHT is in dp units. The pager box turns it into dp, and it fixes how tall the card area is.
 */
private const val HEIGHT = 320
/**
 * GAP is used both for the spacing between pages and for the bottom content padding, which leaves
 * room for the card shadow.
 */
private const val GAP = 16
