/*
 * Declares four PUTs to the same updateUser.json endpoint. Each sends a different set of user
 * fields as query parameters with no body, and the login key also goes in the query. The reply is
 * typed Unit, so callers read only the status from the Response.
 */
package pl.pridaria.api.proxy;

import retrofit2.Response;

import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserInfoApi {
   @PUT("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserAddress(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, @Query("address") String address, @Query("city") String city, @Query("zip") String zip, @Query("country") String country, Continuation<? super Response<Unit>> $completion);

   @PUT("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserEmail(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, @Query("email") String email, Continuation<? super Response<Unit>> $completion);

   /**
    * Forename and name go in one request. If either is null, it is left out of the URL rather than
    * sent empty.
    */
   @PUT("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserName(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, @Query("forename") String forename, @Query("name") String name, Continuation<? super Response<Unit>> $completion);

   @PUT("api/service/{serviceUid}/pridaria/updateUser.json")
   Object updateUserPesel(@Path("serviceUid") String serviceUid, @Query("loginkey") String loginKey, @Query("pesel") String pesel, Continuation<? super Response<Unit>> $completion);
}
