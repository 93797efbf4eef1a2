/*
 * Declares one suspend-style call that asks for a route between an origin and a destination
 * LocationPoint and hands back the retrofit Response.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.proxy.model.RouteResponse;
import pl.pridaria.app.domain.map.LocationPoint;

public interface GoogleMapRepository {

    /**
     * Get map routes
     */
    Object getMapRoutes(LocationPoint origin, LocationPoint destination, Continuation<? super Response<RouteResponse>> continuation);
}
