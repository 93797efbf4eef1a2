/*
 * Builds the URL for the add-card screen: it takes the first payment link whose payment field is
 * "ty", appends oneclick=1 to its query and returns null when there are no links or no match.
 */
package pl.pridaria.app.feature.wallet.usecase

import android.net.Uri

import p7.A_2

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository

import pl.pridaria.api.proxy.model.GetPaymentLinksResponse

class GetAddPaymentCardScreenUseCase(
    private val walletRepository: WalletRepository
) : BaseUseCase<A_2, String?>() {

    override suspend fun run(input: A_2): String? {
        return (walletRepository.getPaymentLinks().b as GetPaymentLinksResponse?)?.paymentlinks
            ?.firstOrNull { it.payment == "ty" }
            ?.let {
                Uri
                    .parse(it.url)
                    .buildUpon()
                    .appendQueryParameter("oneclick", "1")
                    .build()
                    .toString()
            }
    }
}
