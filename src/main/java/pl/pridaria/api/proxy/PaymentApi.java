package pl.pridaria.api.proxy;

import ii.r0_2;

import annotations.f_2;
import annotations.s_2;
import annotations.t_2;

import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

import wf.c_2;

/**
 * These calls pass the login key the same way as the other proxy calls, not the way the non-proxy
 * calls do.
 */
public interface PaymentApi {
   @f_2("api/service/{serviceUid}/pridaria/getPaymentForm.json")
   Object getPaymentForm(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, c_2<? super r0_2<GetPaymentFormResponse>> $completion);

   @f_2("api/service/{serviceUid}/pridaria/getPaymentLinks.json")
   Object getPaymentLinks(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, c_2<? super r0_2<GetPaymentLinksResponse>> $completion);

   /**
    * The voucher code is sent as a named value next to the login key.
    */
   @f_2("api/service/{serviceUid}/pridaria/voucher.json")
   Object voucher(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, @t_2("code") String code, c_2<? super r0_2<VoucherResponse>> $completion);
}
