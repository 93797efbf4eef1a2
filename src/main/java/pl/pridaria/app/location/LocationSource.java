/*
 * Declares what a location provider offers: a permission request, checks for location services and
 * permissions, the latest point, and a Flow of point updates.
 */
package pl.pridaria.app.location;

import pl.pridaria.app.domain.map.LocationPoint;

import kotlinx.coroutines.flow.Flow;

public interface LocationSource {

    void forcePermission();

    boolean isLocationServicesAvailable();

    boolean isPermissionsAvailable();

    LocationPoint last();

    Flow<LocationPoint> updates();
}
