/*
 * Declares the Retrofit calls for a user account within a service: login, details, profile and
 * agreement updates, inbox, transaction history, verification mail, PIN recovery and an
 * account-close token. Each is a Kotlin suspending call that returns a Response, so HTTP error
 * statuses reach the caller as a Response rather than as an exception. Login is the only call
 * without a serviceUid path value. Login and PIN recovery are the only two calls sent without the
 * loginkey header.
 */
package pl.pridaria.api;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import pl.pridaria.api.model.PaginatedUserInboxEntry;
import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry;
import pl.pridaria.api.model.UpdateUserAgreementsInput;
import pl.pridaria.api.model.UpdateUserInput;
import pl.pridaria.api.model.User;
import pl.pridaria.api.model.UserAgreement;
import pl.pridaria.api.model.UserCloseToken;
import pl.pridaria.api.model.UserLoginInput;
import pl.pridaria.api.model.UserPinRecoveryInput;

import kotlin.coroutines.Continuation;

public interface UserApi {
   /**
    * Each agreement id becomes its own agreements query value, so [x, y] gives
    * agreements=x&agreements=y.
    */
   @GET("api/service/{serviceUid}/user/agreements/check")
   Object serviceControllerCheckUserAgreements(@Path("serviceUid") String serviceUid, @Query("agreements") List<String> agreements, @Header("loginkey") String loginKey, Continuation<? super Response<List<UserAgreement>>> $completion);

   @POST("api/service/{serviceUid}/user/agreements/update")
   Object serviceControllerUpdateUserAgreements(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, @Body UpdateUserAgreementsInput input, Continuation<? super Response<Object>> $completion);

   @POST("api/service/{serviceUid}/user/close/token")
   Object serviceControllerUserCloseToken(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<UserCloseToken>> $completion);

   @POST("api/service/{serviceUid}/user/update")
   Object serviceControllerUpdateUser(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, @Body UpdateUserInput input, Continuation<? super Response<Object>> $completion);

   @POST("api/service/{serviceUid}/user/resendVerificationMail")
   Object serviceControllerResendVerificationMail(@Header("loginkey") String loginKey, @Path("serviceUid") String serviceUid, Continuation<? super Response<Object>> $completion);

   /**
    * Despite the Get in its name, this is sent as a POST with no request body, and the reply is
    * parsed into User.
    */
   @POST("api/service/{serviceUid}/user/details")
   Object userControllerGetUserDetails(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<User>> $completion);

   /**
    * Takes credentials only in the request body, with no header or path values.
    */
   @POST("api/user/login")
   Object userControllerPostUserLogin(@Body UserLoginInput input, Continuation<? super Response<User>> $completion);

   @GET("api/service/{serviceUid}/user/inbox")
   Object userControllerGetUserInbox(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<PaginatedUserInboxEntry>> $completion);

   @POST("api/service/{serviceUid}/user/pinRecovery")
   Object userControllerPostUserPinRecovery(@Path("serviceUid") String serviceUid, @Body UserPinRecoveryInput input, Continuation<? super Response<Object>> $completion);

   /**
    * The reply is a paginated wrapper, but this call sends no paging parameters.
    */
   @GET("api/service/{serviceUid}/user/transaction")
   Object userControllerGetUserTransactionHistory(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<PaginatedUserTransactionHistoryEntry>> $completion);
}
