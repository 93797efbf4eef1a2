/*
 * Loads details for several rentals through a use case and publishes them as view data for the
 * multi-summary screen. Successful results go into a view data source tied to the view model
 * scope. A failure closes the screen back to the map. Opening a single rental's summary passes
 * that rental's ID to the navigator.
 */
package pl.pridaria.app.feature.multisummary

import androidx.lifecycle.viewModelScope

import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class MultiSummaryViewModel(
    private val getMultipleRentalDetailsUseCase: GetMultipleRentalDetailsUseCase,
    private val navigator: Navigator,
) : PridariaViewModel() {
    private val _rentalsDetails = ViewDataSource<List<RentalDetails>>(
        viewModelScope,
    )
    val rentalsDetails: ViewData<List<RentalDetails>> = _rentalsDetails.publish()

    fun close() {
        // Swaps the current destination for the map instead of stacking the map on top of it.
        navigator.navigate(NavigationCommand.Map, replaceTop = true)
    }

    fun navigateToSummary(rentalId: String) {
        navigator.navigate(NavigationCommand.Summary, rentalId)
    }

    fun setRentalIds(rentalIds: List<String>) {
        this.getMultipleRentalDetailsUseCase(
            UseCaseScope.ViewModel(this),
            GetMultipleRentalDetailsUseCase.Params(rentalIds),
        ) {
            it
                .onSuccess(_rentalsDetails::set)
                .onFailure {
                    close()
                }
        }
    }
}
