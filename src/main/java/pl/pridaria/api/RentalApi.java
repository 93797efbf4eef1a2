/*
 * Declares one POST with no request body that asks the service to open a rental's frame lock. The
 * rental and service ids fill the path, and loginkey goes in a header.
 */
package pl.pridaria.api;

import retrofit2.Response;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface RentalApi {
   @POST("api/service/{serviceUid}/user/rental/{rentalId}/openFramelock")
   Object serviceControllerUserRentalOpenFramelock(@Path("rentalId") String rentalId, @Path("serviceUid") String serviceUid, @Header("loginkey") String loginKey, Continuation<? super Response<Object>> $completion);
}
