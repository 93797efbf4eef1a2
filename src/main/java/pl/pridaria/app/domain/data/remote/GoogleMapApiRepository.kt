/*
 * Asks the Directions API for a walking route between two points. Each point's coordinates are
 * joined as "latitude,longitude" text.
 */
package pl.pridaria.app.domain.data.remote

import android.content.Context
import pl.pridaria.api.proxy.GoogleMapsApi
import pl.pridaria.app.R
import pl.pridaria.app.domain.data.GoogleMapRepository
import pl.pridaria.app.domain.map.LocationPoint

class GoogleMapApiRepository(
    private val api: GoogleMapsApi,
    private val context: Context
) : GoogleMapRepository {

    /**
     * The base URL comes from the pridaria.googleMapsUrl system property when it is set, and from
     * the public Maps host otherwise. The key is read from string resources.
     */
    override suspend fun getMapRoutes(origin: LocationPoint, destination: LocationPoint) = api.getRoute(
        System.getProperty("pridaria.googleMapsUrl", "https://maps.googleapis.com/") + "maps/api/directions/json?&mode=walking",
        context.getString(R.string.maps_api_key),
        origin.latitude.toString() + "," + origin.longitude.toString(),
        destination.latitude.toString() + "," + destination.longitude.toString()
    )
}
