/*
 * Closes the voucher summary by navigating to the map.
 */
package pl.pridaria.app.feature.vouchersummary

import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class VoucherSummaryViewModel(private val navigator: Navigator) : PridariaViewModel() {
    fun close() {
        // Passes replaceTop = true, unlike the plain navigate call in VoucherViewModel.
        navigator.navigate(NavigationCommand.Map, replaceTop = true)
    }
}
