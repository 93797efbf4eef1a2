/*
 * Forwards each fused-provider result into a flow's producer as a LocationPoint of latitude and
 * longitude.
 */
package pl.pridaria.app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import pl.pridaria.app.domain.map.LocationPoint

class LocationUpdatesCallback(private val producerScope: ProducerScope<LocationPoint>) :
    LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        // Results without a last location are skipped.
        result.lastLocation?.let {
            val lastKnownLocation = LocationPoint(it.latitude, it.longitude)
            // trySend never suspends the callback; a point the channel refuses is dropped.
            producerScope.trySend(lastKnownLocation)
        }
    }
}
