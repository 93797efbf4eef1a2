/*
 * Declares one unauthenticated GET that fetches map library content for the version given in the
 * path, typed only as Object.
 */
package pl.pridaria.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface MapsApi {
   @GET("api/maps/map-lib/{version}")
   Object connectorControllerGetMapsLib(@Path("version") String version, Continuation<? super Response<Object>> $completion);
}
