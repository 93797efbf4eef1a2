/*
 * Reports whether location is switched on in the device settings, asking the system
 * LocationManager through LocationManagerCompat; it says nothing about the app's location
 * permission.
 */
package pl.pridaria.app.feature.map.usecase

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

class GetIsGpsEnabledUseCase(
    private val context: Context
) {

    /**
     * Whether the device's location setting is on.
     */
    operator fun invoke(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
