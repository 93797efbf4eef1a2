/*
 * Submits a voucher code and routes on the outcome. Success opens the voucher summary with the
 * redeemed result; failure keeps the user on this screen with an invalid-code message.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import android.content.res.Resources
import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.usecase.SubmitVoucherUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

class VoucherViewModel(
    private val submitVoucherUseCase: SubmitVoucherUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val resources: Resources,
) : PridariaViewModel() {
    fun submitCode(code: String) {
        submitVoucherUseCase(UseCaseScope.ViewModel(this), code) { result ->
            if (result.isSuccess) {
                // The use case's value is passed as the navigation argument for the summary
                // screen.
                navigator.navigate(NavigationCommand.VoucherSummary, result.getOrThrow())
            } else {
                // Every failure is shown as an invalid code here, whatever its actual cause.
                textBarHost.show(resources.getString(R.string.invalid_voucher_code), Type.Failure)
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
