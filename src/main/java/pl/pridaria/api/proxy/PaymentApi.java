/*
 * Declares GETs to the service's pridaria JSON endpoints for the payment form, the payment links
 * and a voucher. Unlike the non-proxy calls, the login key travels as the loginkey query parameter
 * rather than as a header, so it appears in the request URL.
 */
package pl.pridaria.api.proxy;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

import kotlin.coroutines.Continuation;

public interface PaymentApi {
   @GET("api/service/{serviceUid}/pridaria/getPaymentForm.json")
   Object getPaymentForm(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, Continuation<? super Response<GetPaymentFormResponse>> $completion);

   @GET("api/service/{serviceUid}/pridaria/getPaymentLinks.json")
   Object getPaymentLinks(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, Continuation<? super Response<GetPaymentLinksResponse>> $completion);

   /**
    * The voucher code is added as a further query value next to loginkey, for example
    * loginkey=K&code=C.
    */
   @GET("api/service/{serviceUid}/pridaria/voucher.json")
   Object voucher(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, @Query("code") String code, Continuation<? super Response<VoucherResponse>> $completion);
}
