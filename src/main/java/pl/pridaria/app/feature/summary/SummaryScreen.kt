/*
 * Shows the summary of one finished rental. It asks SummaryViewModel to load the rental for the
 * given id. It then draws a map with start and finish markers, a row of ride statistics laid over
 * the bottom of the map, and three bubbles: fees, places, and times plus the bike. Until the view
 * state holds rental details, only the transparent app bar is shown. Whether the route line and
 * distance appear depends on the route-tracking flag the view model reads from remote config.
 */
package pl.pridaria.app.feature.summary

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.nameResId
import pl.pridaria.app.summary.view.StaticMap
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Bubble
import pl.pridaria.app.ui.components.BubbleItem

/**
 * The same scroll state drives the content column and is handed to the app bar, so both see one
 * scroll position.
 */
@Composable
fun SummaryScreen(rentalId: String) {
    val viewModel: SummaryViewModel = hiltViewModel()
    val viewState: SummaryViewState by viewModel.viewState.collectAsState()
    val scrollState = rememberScrollState()

    // Runs when the screen first enters composition and again only when rentalId changes. State
    // updates that recompose the screen do not start another load.
    LaunchedEffect(rentalId) {
        viewModel.setRentalId(rentalId)
    }

    Column(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(scrollState)
    ) {
        // Nothing in the column is drawn while rentalDetails is null. That covers both the wait
        // before loading finishes and a successful load that returned null.
        viewState.rentalDetails?.let { rentalDetails ->
            Box {
                val startPlace = rentalDetails.startPlace
                val finishPlace = rentalDetails.finishPlace
                // Status bar height in pixels. It is added to the app bar height below because the
                // map extends under both bars.
                val statusBarsTop = WindowInsets.statusBars.getTop(LocalDensity.current)
                val route = viewState.rentalDetails?.route
                // The route is drawn only when remote config enables tracking. Otherwise the map
                // gets an empty polyline, even if the rental carries a route.
                val polyline = if (viewState.isRouteTrackingEnabled && route != null) route else emptyList()

                // The marker padding is mixed in pixels. For example, an app bar of 56dp at
                // density 2.0 gives 112px, and a 48px status bar makes the padding 160px.
                StaticMap(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(272.dp),
                    startPlace = startPlace,
                    finishPlace = finishPlace,
                    // Keeps the markers clear of the transparent app bar and the status bar
                    markerPadding = with(LocalDensity.current) { AppBar.HEIGHT.roundToPx() } + statusBarsTop,
                    polyline = polyline
                )
                // Shares the Box with the 272dp map. Its 251dp top padding places the icons over
                // the last 21dp of the map. Passing null for distance when tracking is off drops
                // that item entirely.
                Stats(
                    distanceString = if (viewState.isRouteTrackingEnabled) rentalDetails.distanceString else null,
                    caloriesString = rentalDetails.calories,
                    co2String = rentalDetails.co2
                )
            }
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // The fee bubble passes the whole transaction list through values, while the other
                // bubbles give each item a single value.
                Bubble(
                    items = listOf(
                        BubbleItem(
                            icon = R.drawable.ic_bubble_fee,
                            label = R.string.rent_bills,
                            values = rentalDetails.transactions
                        )
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                Bubble(
                    items = listOf(
                        BubbleItem(
                            icon = R.drawable.ic_bubble_start_place,
                            label = R.string.rent_start,
                            value = rentalDetails.startPlace.name
                        ),
                        BubbleItem(
                            icon = R.drawable.ic_bubble_finish_place,
                            label = R.string.rent_end,
                            value = rentalDetails.finishPlace.name
                        )
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                Bubble(
                    items = listOf(
                        BubbleItem(
                            icon = R.drawable.ic_bubble_duration,
                            label = R.string.rent_rideTime,
                            value = rentalDetails.duration
                        ),
                        BubbleItem(
                            icon = R.drawable.ic_bubble_date,
                            label = R.string.rent_dateStart,
                            value = rentalDetails.startTime
                        ),
                        BubbleItem(
                            icon = R.drawable.ic_bubble_date,
                            label = R.string.rent_dateEnd,
                            value = rentalDetails.finishTime
                        ),
                        BubbleItem(
                            icon = R.drawable.ic_bubble_bicycle,
                            label = R.string.rent_bike,
                            value = stringResource(
                                R.string.rent_summary_bicycle_text_pattern,
                                rentalDetails.bikeNumber,
                                stringResource(rentalDetails.bikeType.nameResId)
                            )
                        )
                    )
                )
            }
        }
    }
    // Both the app bar back action and the system back press call viewModel.goBack, so navigation
    // for leaving the screen goes only through the view model.
    AppBar(
        stringResource(R.string.rent_summary),
        onBack = { viewModel.goBack() },
        style = AppBar.Style.Transparent,
        scrollState = scrollState
    )
    BackHandler {
        viewModel.goBack()
    }
}

/**
 * Draws two or three statistics spread evenly across the width. A null distance removes its item,
 * while a null calories or CO2 value still shows the item with empty text.
 */
@Composable
fun Stats(distanceString: String?, caloriesString: String?, co2String: String?) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 251.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        if (distanceString != null) {
            StatsItem(
                icon = R.drawable.summary_icon_distance, title = R.string.runOver_distance_history, value = distanceString
            )
        }
        StatsItem(
            icon = R.drawable.summary_icon_calories, title = R.string.rent_caloriesBurn, value = caloriesString ?: ""
        )
        StatsItem(
            icon = R.drawable.summary_icon_co2, title = R.string.rent_co2save, value = co2String ?: ""
        )
    }
}

/**
 * Stacks the icon, the bold value and a centred title. The icon is marked invisible to
 * accessibility services, so only the value and title texts remain for them.
 */
@Composable
fun StatsItem(
    @DrawableRes icon: Int, @StringRes title: Int, value: String
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.setInvisibleToUser()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = value, color = Dark600, fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        // The fixed 115dp width makes long titles wrap onto centred lines with 21sp line height
        // instead of widening the item.
        Text(
            text = stringResource(title),
            modifier = Modifier.width(115.dp),
            color = Dark500,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp
        )
    }
}
