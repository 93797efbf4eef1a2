/*
 * Shows a list of summaries for the given rental IDs, and tapping an item opens that rental's own
 * summary screen. The view model loads the details and publishes them as view data, which this
 * screen observes. Closing the screen replaces it with the map.
 */
package pl.pridaria.app.feature.multisummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.summary.RentSummaryItem
import pl.pridaria.app.ui.components.AppBar

@Composable
fun MultiSummaryScreen(rentalIds: List<String>) {
    val viewModel = hiltViewModel<MultiSummaryViewModel>()
    // Called each time this composable recomposes, and each call starts a new load through the use
    // case.
    viewModel.setRentalIds(rentalIds)
    val rentalsDetails by viewModel.rentalsDetails.observeAsState()
    Column {
        AppBar(
            title = stringResource(R.string.problem_lastRentals),
            onBack = viewModel::close,
            style = AppBar.Style.StandardClose,
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
        ) {
            // Shows an empty list until the first result has been set.
            val rentals = rentalsDetails ?: emptyList()
            items(rentals) { details ->
                RentSummaryItem(details, { viewModel.navigateToSummary(details.id) })
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
