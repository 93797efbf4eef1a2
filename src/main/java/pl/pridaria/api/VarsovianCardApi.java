/*
 * Declares get, add and delete calls on one varsovianCard path within a service, told apart only
 * by HTTP verb. Each authenticates with the loginkey header and returns the card as parsed from
 * the reply.
 */
package pl.pridaria.api;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import pl.pridaria.api.model.VarsovianCard;
import pl.pridaria.api.model.VarsovianCardType;

import kotlin.coroutines.Continuation;

public interface VarsovianCardApi {
   @DELETE("api/service/{serviceUid}/varsovianCard")
   Object varsovianCardControllerDeleteVarsovianCard(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<VarsovianCard>> $completion);

   @GET("api/service/{serviceUid}/varsovianCard")
   Object varsovianCardControllerGetVarsovianCard(@Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<VarsovianCard>> $completion);

   /**
    * The card number and type travel as query values, not in a body. The enum type is turned into
    * text for the URL, and a null value leaves its parameter out.
    */
   @POST("api/service/{serviceUid}/varsovianCard")
   Object varsovianCardControllerAddVarsovianCard(@Path("serviceUid") String serviceUid, @Query("cardNumber") String cardNumber, @Query("cardType") VarsovianCardType cardType, @Header("loginkey") String loginKey, Continuation<? super Response<VarsovianCard>> $completion);
}
