package pl.pridaria.api;

import ii.r0_2;

import java.util.List;

import annotations.f_2;
import annotations.t_2;

import pl.pridaria.api.model.Location;
import pl.pridaria.api.model.MapsCity;

import wf.c_2;

/**
 * None of these paths take a login key or a service uid.
 */
public interface MapApi {
   @f_2("api/maps/cities")
   Object mapsControllerGetMapsCities(c_2<? super r0_2<List<MapsCity>>> $completion);

   /**
    * Each element of brandsUids is passed under the one "brandsUids" name; the response stays an
    * untyped Object.
    */
   @f_2("api/maps/flexzones")
   Object mapsControllerGetFlexzones(@t_2("brandsUids") List<String> brandsUids, c_2<? super r0_2<Object>> $completion);

   /**
    * Same brandsUids rule as the flexzones call, but the result is typed as a list of Location.
    */
   @f_2("api/maps/locations")
   Object mapsControllerGetLocations(@t_2("brandsUids") List<String> brandsUids, c_2<? super r0_2<List<Location>>> $completion);
}
