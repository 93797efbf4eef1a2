/*
 * Shows the report-a-broken-bike picker: the user picks a recent rental from a paged history list
 * or opens the QR scanner. The screen reads two streams from its view model, the paged history and
 * a one-way flag that switches from a short preview to the full list. Every tap is sent back to
 * the view model, which handles navigation and the error bar. The empty state, the rental rows and
 * the scan button share one column, with weights deciding how the leftover height is split.
 */
package pl.pridaria.app.feature.reportbike.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlin.math.min
import pl.pridaria.app.R
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

@Composable
fun ReportBikeProblemSelectScreen() {
    val viewModel: ReportBikeProblemSelectViewModel = hiltViewModel()
    val historyItems = viewModel.historyData.collectAsLazyPagingItems()
    val showFullHistory by viewModel.showFullHistory.collectAsState()

    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        AppBar(stringResource(R.string.brokenBike_title), { viewModel.goBack() }, showSeparator = false)
        // The progress bar is fixed at half, so it does not follow how far the list has loaded.
        LinearProgressIndicator(
            progress = 0.5f,
            modifier = Modifier.fillMaxWidth().height(2.dp),
            color = Dark500,
            trackColor = White500,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.pickupBike_mainTitle),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 36.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.problem_lastRentals),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The empty state shows once the first load has finished with no items or has failed.
        // While that load is still running with zero items, neither branch nor the list below is
        // drawn, so only the header and the scan button are visible.
        if (historyItems.itemCount == 0 && historyItems.loadState.refresh is LoadState.NotLoading) {
            NoItems(Modifier.weight(1f))
        } else if (historyItems.loadState.refresh is LoadState.Error) {
            viewModel.showError()
            NoItems(Modifier.weight(1f))
        }

        if (historyItems.itemCount > 0) {
            if (showFullHistory) {
                LazyColumn(modifier = Modifier.weight(1f)) {
                    for (index in 0 until historyItems.itemCount) {
                        // The key comes from the snapshot, which gives null for a placeholder.
                        // Indexing historyItems on the next line tells Paging which item was
                        // accessed, so scrolling down this list fetches further pages.
                        item(key = historyItems.itemSnapshotList[index]?.id) {
                            // If the slot is still a placeholder, the item is left empty instead
                            // of showing a partial row.
                            val details = historyItems[index] ?: return@item
                            ReportHistoryItem(details.imgUrlRegularBg, details.bikeNumber, details.startTime) {
                                viewModel.openReportBike(details.bikeNumber)
                            }
                        }
                    }
                }
            } else {
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    // Only the most recent rentals are listed until the full history is requested
                    for (index in 0 until min(historyItems.itemCount, 3)) {
                        // The preview reads the snapshot and does not index historyItems, so it
                        // never asks for more pages. The first 14-item page already covers it: 10
                        // loaded items give 3 rows, and 2 items give 2 rows.
                        val details = historyItems.itemSnapshotList[index]
                        if (details != null) {
                            ReportHistoryItem(details.imgUrlRegularBg, details.bikeNumber, details.startTime) {
                                viewModel.openReportBike(details.bikeNumber)
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.showMoreRents_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.showFullHistory() }
                        .padding(16.dp),
                    color = ControlColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
                // This spacer and the weighted preview column split the leftover height in half.
                // That keeps the show-more link part way down the screen and the scan button at
                // the bottom.
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // The scan button is drawn in every state, including empty, error and loading, so the user
        // can always fall back to scanning a bike.
        Column(modifier = Modifier.padding(16.dp)) {
            PrimaryButton(
                stringResource(R.string.scanQR_buttonTitle),
                icon = R.drawable.icon_qr_code,
                onClick = { viewModel.goToScan() },
            )
        }
    }
}

@Composable
private fun NoItems(modifier: Modifier) {
    // The column fills whatever weighted space the caller gives it and centres the illustration
    // and message in that space.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.history_empty_state),
            contentDescription = "",
            modifier = Modifier.setInvisibleToUser(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.rent_noRentals),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
