/*
 * Backs the bike picker screen. It exposes paged rental history and a preview-or-full flag, and
 * turns the screen's callbacks into navigation commands or a generic error bar. The history flow
 * is cached in the view model scope, so pages survive recomposition and stay loaded while this
 * view model lives.
 */
package pl.pridaria.app.feature.reportbike.select

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.feature.history.data.RentHistorySource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ReportBikeProblemSelectViewModel(
    private val rentHistorySource: RentHistorySource,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {
    private val _showFullHistory = MutableStateFlow(false)

    val showFullHistory: StateFlow<Boolean> = _showFullHistory.asStateFlow()

    /**
     * Pages are requested 14 at a time. The Pager factory hands back the same rentHistorySource
     * instance whenever it is called.
     */
    val historyData =
        Pager(PagingConfig(pageSize = 14)) { rentHistorySource }
            .flow
            .cachedIn(viewModelScope)

    fun goBack() {
        navigator.goBack()
    }

    fun goToScan() {
        navigator.navigate(NavigationCommand.BikeReportScan)
    }

    /**
     * The screen passes the rental's bike number as bikeId, and it is forwarded as the navigation
     * argument.
     */
    fun openReportBike(bikeId: String) {
        navigator.navigate(NavigationCommand.ReportBikeProblem, bikeId)
    }

    fun showError() {
        textBarHost.showGenericError()
    }

    fun showFullHistory() {
        // The flag only ever goes from false to true. Once the full history is shown, this view
        // model never returns to the preview.
        _showFullHistory.update { true }
    }
}
