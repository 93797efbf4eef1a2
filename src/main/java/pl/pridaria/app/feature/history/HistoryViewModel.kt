/*
 * Backs the history screen. It exposes the rental history as a paged flow and forwards back,
 * summary navigation and error requests to the navigator and the text bar host.
 */
package pl.pridaria.app.feature.history

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import pl.pridaria.app.feature.history.data.RentHistorySource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class HistoryViewModel(private val rentHistorySource: RentHistorySource,
                       private val navigator: Navigator,
                       private val textBarHost: TextBarHost): PridariaViewModel() {
    companion object{
        const val PAGE_SIZE = 30
    }

    /**
     * Pages hold 14 items. cachedIn keeps loaded pages in viewModelScope, so a recomposed or
     * recreated screen resumes from them instead of reloading.
     */
    val historyData =    Pager(
        config = PagingConfig(14),
        pagingSourceFactory = { rentHistorySource }
        ).flow
        .cachedIn(viewModelScope)

    fun goBack(){
        navigator.goBack()
    }

    fun navigateToSummary(rentalId: String){
        navigator.navigate(NavigationCommand.Summary, rentalId)
    }

    fun showError(){
        textBarHost.showGenericError()
    }
}
