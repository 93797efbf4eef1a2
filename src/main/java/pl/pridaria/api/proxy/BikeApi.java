package pl.pridaria.api.proxy;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Unlike the non-proxy calls, the login key here is sent as the query parameter "loginkey" alongside
 * the rental value.
 */
public interface BikeApi {
   @GET("api/service/{serviceUid}/pridaria/return.json")
   Object return4gBike(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, @Query("rental") String rental, Continuation<? super Response<Object>> $completion);
}
