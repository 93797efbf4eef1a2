/*
 * Retrofit suspend call that fetches flexzones from api/maps/flexzones, sending each listed brand
 * uid as a repeated brandsUids query parameter.
 */
package pl.pridaria.api.proxy.model;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface FlexzoneApi {
    @GET("api/maps/flexzones")
    Object getFlexzones(@Query("brandsUids") List<String> list, Continuation<? super Response<List<LocationFlexzone>>> continuation);
}
