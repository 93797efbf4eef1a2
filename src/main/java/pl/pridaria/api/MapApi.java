/*
 * Declares unauthenticated Retrofit GETs for map data: the city list, and flexzones and locations
 * filtered by brand ids.
 */
package pl.pridaria.api;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import pl.pridaria.api.model.Location;
import pl.pridaria.api.model.MapsCity;

import kotlin.coroutines.Continuation;

public interface MapApi {
   @GET("api/maps/cities")
   Object mapsControllerGetMapsCities(Continuation<? super Response<List<MapsCity>>> $completion);

   /**
    * A list query repeats its name once per element, so [a, b] gives brandsUids=a&brandsUids=b,
    * and a null list adds nothing.
    */
   @GET("api/maps/flexzones")
   Object mapsControllerGetFlexzones(@Query("brandsUids") List<String> brandsUids, Continuation<? super Response<Object>> $completion);

   @GET("api/maps/locations")
   Object mapsControllerGetLocations(@Query("brandsUids") List<String> brandsUids, Continuation<? super Response<List<Location>>> $completion);
}
