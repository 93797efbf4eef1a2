package pl.pridaria.api.proxy;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import pl.pridaria.api.proxy.model.RouteResponse;

import kotlin.coroutines.Continuation;

/**
 * The full URL (GoogleMapApiRepository: the maps base URL + "maps/api/directions/json?&mode=walking",
 * fixed walking mode); the key, origin and destination are added as named values on top of it.
 */
public interface GoogleMapsApi {
   @GET
   Object getRoute(@Url String url, @Query("key") String key, @Query("origin") String origin, @Query("destination") String destination, Continuation<? super Response<RouteResponse>> $completion);
}
