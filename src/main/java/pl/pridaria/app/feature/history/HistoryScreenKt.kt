/*
 * Shows the rental history as a paged list grouped by period. The screen collects the view model's
 * paging flow into lazy paging items and shows an app bar whose back action goes through the view
 * model. When the first load ends with no rows or fails, it shows an empty-state block. Rows sit
 * in a lazy column where each change of period opens a sticky header, and tapping a row asks the
 * view model to open that rental's summary.
 */
package pl.pridaria.app.feature.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.feature.summary.RentSummaryItem
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryScreen() {
    val viewModel = hiltViewModel<HistoryViewModel>()
    val historyItems = viewModel.historyData.collectAsLazyPagingItems()
    Column(
        modifier = Modifier.systemBarsPadding(),
        verticalArrangement = Arrangement.Top
    ){
        AppBar(title = stringResource(R.string.rent_history),
            onBack = {viewModel.goBack()}
        )
        // Both conditions are needed: a zero count while refresh is still loading would otherwise
        // flash the empty picture before the first page arrives.
        if (historyItems.itemCount == 0 && historyItems.loadState.refresh is LoadState.NotLoading){
            NoItems()
        }
        // On a failed refresh the error is passed to the view model and the empty block is shown.
        // Since refresh is Error here, the check above is false, so only one empty block is drawn.
        if (historyItems.loadState.refresh is LoadState.Error){
            viewModel.showError()
            NoItems()
        }
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            modifier = Modifier
                .fillMaxSize()
        ){
            // A new history period starts with a sticky header, items of the same period are separated by a spacer
            var lastSectionHeader: String? = null
            for (i in 0 until historyItems.itemCount){
                // peek reads a row without triggering a page load, so walking every index to build
                // headers does not fetch more pages. Null means a placeholder that is not loaded
                // yet.
                val item: RentalDetails? = historyItems.peek(i)
                val header =item?.historyPeriod
                if (header!=null) {
                    // This relies on rows arriving grouped by period. For periods A, A, B the list
                    // becomes header A, row, spacer, row, header B, row. A row with a null period
                    // gets neither a header nor a spacer.
                    if (header != lastSectionHeader) {
                        // The period text is the key, so each period may head only one run of
                        // rows.
                        stickyHeader(key = header) {
                            SectionHeader(header)
                        }
                    } else {
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }

                // Placeholder rows get a null key, which makes the lazy list fall back to a
                // position-based key.
                item(key = item?.id) {
                    // Unlike peek, indexing with get marks this position as shown, which lets
                    // paging load nearby pages. A row that is still a placeholder renders nothing.
                    val details = historyItems[i] ?: return@item
                    RentSummaryItem(details, {
                        viewModel.navigateToSummary(details.id)
                    })
                }
                // This is also updated after a null period, so a row that follows a placeholder
                // starts a fresh header.
                lastSectionHeader = header
            }
        }
    }
}

@Composable
private fun NoItems(){
    // The upward offset by the app bar height centres the content on the whole screen rather than
    // on the area below the bar.
    Column(
        modifier = Modifier.fillMaxSize().offset(y = -AppBar.HEIGHT),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is hidden from accessibility services; the text below carries the message.
        Image(painter = painterResource(id = R.drawable.history_empty_state),
            contentDescription = "",
            modifier = Modifier.setInvisibleToUser()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(stringResource(id = R.string.rent_noRentals),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
private fun SectionHeader(h: String){
    // The gradient runs from White500 to transparent over the first 40.toPx pixels of the 45 dp
    // box. Brush end points are in pixels, so rows scrolling under the sticky header fade out
    // beneath its text.
    Box(
        Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(Brush.verticalGradient(listOf(White500, Color.Transparent), endY = 40.toPx)),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = h,
            color = Dark500,
            fontSize = 14.sp
        )
    }
}
