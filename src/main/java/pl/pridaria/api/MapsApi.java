package pl.pridaria.api;

import ii.r0_2;

import annotations.f_2;
import annotations.s_2;

import wf.c_2;

/**
 * {version} is filled verbatim from the string argument; the response is an untyped Object.
 */
public interface MapsApi {
   @f_2("api/maps/map-lib/{version}")
   Object connectorControllerGetMapsLib(@s_2("version") String version, c_2<? super r0_2<Object>> $completion);
}
