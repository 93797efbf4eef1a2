/*
 * Dagger wiring for location: provides the fused location client from the injected Context and
 * binds LocationManager as the LocationSource implementation.
 */
package pl.pridaria.app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [LocationModule.Bindings::class])
class LocationModule {

    @Provides
    fun locationFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    @Module
    abstract class Bindings {
        @Binds
        abstract fun bindLocationSource(locationSource: LocationManager): LocationSource
    }
}
