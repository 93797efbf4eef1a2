package pl.pridaria.api.proxy;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import pl.pridaria.api.proxy.model.RouteResponse;

import kotlin.coroutines.Continuation;

/**
 * Full URL with fixed walking mode; the key, origin and destination are added as named values on
 * top of it.
 */
public interface GoogleMapsApi {
   @GET("https://maps.googleapis.com/maps/api/directions/json?&mode=walking")
   Object getRoute(@Query("key") String key, @Query("origin") String origin, @Query("destination") String destination, Continuation<? super Response<RouteResponse>> $completion);
}
