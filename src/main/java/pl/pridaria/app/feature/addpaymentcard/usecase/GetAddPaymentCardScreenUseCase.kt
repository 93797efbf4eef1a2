/*
 * Finds the first wallet payment link whose payment value is "ty" and returns its URL with
 * oneclick=1 appended. It returns null when there is no body or no match.
 */
package pl.pridaria.app.feature.addpaymentcard.usecase

import android.net.Uri
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository

class GetAddPaymentCardScreenUseCase(private val walletRepository: WalletRepository) : BaseUseCase<Unit, String?>() {
    override suspend fun run(input: Unit): String? {
        val paymentLink = walletRepository.getPaymentLinks()
            .body()
            ?.paymentlinks
            ?.find { link -> link.payment == "ty" }
        if (paymentLink != null) {
            // appendQueryParameter keeps the existing query, so "...?a=b" becomes
            // "...?a=b&oneclick=1".
            val url = Uri.parse(paymentLink.url)
                .buildUpon()
                .appendQueryParameter("oneclick", "1")
                .build()
            return url.toString()
        }
        return null
    }
}
