/*
 * Closes the voucher summary by navigating to the map, passing popBackStack = true on that
 * navigation.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class VoucherSummaryViewModel(
    private val navigator: Navigator,
) : PridariaViewModel() {
    fun close() {
        navigator.navigate(NavigationCommand.Map, popBackStack = true)
    }
}
