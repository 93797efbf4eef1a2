/*
 * Backs the wallet features. The payment form, payment links and voucher redemption go through the
 * proxy PaymentApi, and the transaction history goes through UserApi. Each call sends the domain
 * and login key from UserSource.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import pl.pridaria.api.UserApi
import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.api.proxy.PaymentApi
import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse
import pl.pridaria.api.proxy.model.VoucherResponse
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.domain.user.UserSource

class WalletApiRepository(
    private val paymentApi: PaymentApi,
    private val userApi: UserApi,
    private val userSource: UserSource
) : WalletRepository {
    override suspend fun getPaymentForm(): Response<GetPaymentFormResponse> = paymentApi.getPaymentForm(
        userSource.domain(),
        userSource.loginKey()
    )

    override suspend fun getPaymentLinks(): Response<GetPaymentLinksResponse> = paymentApi.getPaymentLinks(
        userSource.domain(),
        userSource.loginKey()
    )

    /**
     * The voucher code is passed unchanged after the credentials.
     */
    override suspend fun submitVoucherCode(code: String): Response<VoucherResponse> = paymentApi.voucher(
        userSource.domain(),
        userSource.loginKey(),
        code
    )

    /**
     * No page or size arguments are sent; the call takes only the domain and the login key.
     */
    override suspend fun transactionsList(): Response<PaginatedUserTransactionHistoryEntry> =
        userApi.userControllerGetUserTransactionHistory(
            userSource.domain(),
            userSource.loginKey()
        )
}
