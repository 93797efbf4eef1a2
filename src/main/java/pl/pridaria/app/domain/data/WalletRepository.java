/*
 * Declares suspend-style wallet calls: the paginated transaction history, payment links, the
 * payment form and submitting a voucher code. Only the voucher call takes input. The other three
 * take just the continuation, so no user is passed in.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry;
import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

/**
 * Every call returns a retrofit Response, so a non-success HTTP status shows in that Response
 * rather than as a thrown error.
 */
public interface WalletRepository {

    /**
     * Returns user operations
     */
    Object transactionsList(Continuation<? super Response<PaginatedUserTransactionHistoryEntry>> continuation);

    /**
     * Returns user's payment links.
     */
    Object getPaymentLinks(Continuation<? super Response<GetPaymentLinksResponse>> continuation);

    /**
     * Returns user's payment form
     */
    Object getPaymentForm(Continuation<? super Response<GetPaymentFormResponse>> continuation);

    /**
     * Submit voucher
     */
    Object submitVoucherCode(String code, Continuation<? super Response<VoucherResponse>> continuation);
}
