package pl.pridaria.api.proxy;

import ii.r0_2;

import annotations.f_2;
import annotations.s_2;
import annotations.t_2;

import wf.c_2;

/**
 * Unlike the non-proxy calls, the login key here is sent under the t_2 "loginkey" name alongside
 * the rental value.
 */
public interface BikeApi {
   @f_2("api/service/{serviceUid}/pridaria/return.json")
   Object return4gBike(@s_2("serviceUid") String serviceUid, @t_2("loginkey") String loginKey, @t_2("rental") String rental, c_2<? super r0_2<Object>> $completion);
}
