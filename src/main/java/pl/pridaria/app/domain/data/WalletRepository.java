package pl.pridaria.app.domain.data;

import ii.r0_2;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry;
import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

/**
 * Wallet calls for the signed-in user: history, payment links and form, and voucher redemption.
 */
public interface WalletRepository {

    /**
     * Returns user operations
     */
    Object transactionsList(Continuation<? super r0_2<PaginatedUserTransactionHistoryEntry>> continuation);

    /**
     * Returns user's payment links.
     */
    Object getPaymentLinks(Continuation<? super r0_2<GetPaymentLinksResponse>> continuation);

    /**
     * Returns user's payment form
     */
    Object getPaymentForm(Continuation<? super r0_2<GetPaymentFormResponse>> continuation);

    /**
     * Submit voucher
     */
    Object submitVoucherCode(String code, Continuation<? super r0_2<VoucherResponse>> continuation);
}
