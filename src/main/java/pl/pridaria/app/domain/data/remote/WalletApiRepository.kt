package pl.pridaria.app.domain.data.remote

import ii.r0_2
import pl.pridaria.api.UserApi
import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.api.proxy.PaymentApi
import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse
import pl.pridaria.api.proxy.model.VoucherResponse
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.domain.user.UserSource

/**
 * Payment endpoints go through PaymentApi, while transaction history uses UserApi; both take the
 * same domain and login key.
 */
class WalletApiRepository(
    private val paymentApi: PaymentApi,
    private val userApi: UserApi,
    private val userSource: UserSource
) : WalletRepository {
    override suspend fun getPaymentForm(): r0_2<GetPaymentFormResponse> = paymentApi.getPaymentForm(
        userSource.domain(),
        userSource.loginKey()
    )

    override suspend fun getPaymentLinks(): r0_2<GetPaymentLinksResponse> = paymentApi.getPaymentLinks(
        userSource.domain(),
        userSource.loginKey()
    )

    override suspend fun submitVoucherCode(code: String): r0_2<VoucherResponse> = paymentApi.voucher(
        userSource.domain(),
        userSource.loginKey(),
        code
    )

    override suspend fun transactionsList(): r0_2<PaginatedUserTransactionHistoryEntry> =
        userApi.userControllerGetUserTransactionHistory(
            userSource.domain(),
            userSource.loginKey()
        )
}
