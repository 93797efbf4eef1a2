/*
 * Declares one GET for a single place within a service, authenticated by the loginkey header.
 * Retrofit matches path values by name, so the parameter order need not follow the URL.
 */
package pl.pridaria.api;

import retrofit2.Response;

import java.math.BigDecimal;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import pl.pridaria.api.model.Place;

import kotlin.coroutines.Continuation;

public interface PlaceApi {
   @GET("api/service/{serviceUid}/place/{placeUid}")
   Object serviceControllerGetPlace(@Path("placeUid") BigDecimal placeUid, @Header("loginkey") String loginKey, @Path("serviceUid") String serviceUid, Continuation<? super Response<Place>> $completion);
}
