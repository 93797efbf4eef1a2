package pl.pridaria.api.proxy;

import ii.r0_2;

import annotations.f_2;
import annotations.t_2;

import pl.pridaria.api.proxy.model.RouteResponse;

import wf.c_2;

/**
 * Full URL with fixed walking mode; the key, origin and destination are added as named values on
 * top of it.
 */
public interface GoogleMapsApi {
   @f_2("https://maps.googleapis.com/maps/api/directions/json?&mode=walking")
   Object getRoute(@t_2("key") String key, @t_2("origin") String origin, @t_2("destination") String destination, c_2<? super r0_2<RouteResponse>> $completion);
}
