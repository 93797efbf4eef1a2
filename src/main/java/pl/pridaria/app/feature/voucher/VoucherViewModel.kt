/*
 * Submits a voucher code through the use case and reacts to the result. On success it navigates to
 * the voucher summary with the redeemed voucher. On failure it shows a failure text bar with a
 * fixed localized message. Back navigation is handed straight to the navigator.
 */
package pl.pridaria.app.feature.voucher

import android.content.res.Resources
import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.voucher.usecase.SubmitVoucherUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

class VoucherViewModel(
    private val submitVoucherUseCase: SubmitVoucherUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val resources: Resources
) : PridariaViewModel() {

    fun goBack() = navigator.goBack()

    fun submitCode(code: String) {
        // The callback receives a Result, and every failure shows the same incorrect-code message
        // whatever its cause.
        submitVoucherUseCase(UseCaseScope.ViewModel(this), code) {
            if (it.isSuccess) {
                navigator.navigate(NavigationCommand.VoucherSummary, it.getOrThrow())
            } else {
                textBarHost.show(
                    resources.getString(R.string.errorMessage_incorrect_voucher_code),
                    Type.Failure
                )
            }
        }
    }
}
