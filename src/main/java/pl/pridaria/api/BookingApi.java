/*
 * Declares two Retrofit POST calls that begin and cancel a booking within one service. Each sends
 * the login key as the loginkey header, the service id in the path, and an input object as the
 * request body, serialized by the configured converter.
 */
package pl.pridaria.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import pl.pridaria.api.model.BookingBeginInput;
import pl.pridaria.api.model.BookingBeginRes;
import pl.pridaria.api.model.BookingCancelInput;

import kotlin.coroutines.Continuation;

public interface BookingApi {
   @POST("api/service/{serviceUid}/booking/begin")
   Object bookingControllerPostBookingBegin(@Header("loginkey") String loginKey, @Path("serviceUid") String serviceUid, @Body BookingBeginInput input, Continuation<? super Response<BookingBeginRes>> $completion);

   /**
    * The cancel reply is typed Object, so callers should rely on the HTTP status in the Response
    * rather than on a typed body.
    */
   @POST("api/service/{serviceUid}/booking/cancel")
   Object serviceControllerPostBookingCancel(@Header("loginkey") String loginKey, @Path("serviceUid") String serviceUid, @Body BookingCancelInput input, Continuation<? super Response<Object>> $completion);
}
