package stubs.device

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's position as Google Play services' fused location provider gives it;
 * a Robolectric run has no Play services (asking them fails, and the app's LocationManager then
 * ends its updates with that error). The app keeps asking through LocationServices; this shadow
 * hands it a client whose updates are the position a run sets with [moveTo]. Only location
 * updates and the last location are served; every other call succeeds doing nothing.
 *
 * Use: @Config(shadows = [ShadowLocationServices::class],
 *              instrumentedPackages = ["com.google.android.gms.location"])
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(@Suppress("UNUSED_PARAMETER") context: Context): FusedLocationProviderClient =
            FusedLocationStandIn.client
    }
}

object FusedLocationStandIn {
    private val callbacks = mutableSetOf<LocationCallback>()
    private var position: Location? = null

    /** The device is now at [latitude], [longitude]: every registered callback hears of it. */
    fun moveTo(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        delivered = false
        synchronized(this) {
            position = location
            callbacks.toList()
        }.forEach { deliver(it, location) }
    }

    /** Whether the app has been given the position since [moveTo] or since it last asked. */
    @Volatile
    var delivered = false
        private set

    /** Forgets the position and the callbacks, between runs. */
    fun reset() = synchronized(this) {
        position = null
        delivered = false
        callbacks.clear()
    }

    /** On the asking thread at once, not on the looper the app names: the app's callback only hands the point on. */
    private fun deliver(callback: LocationCallback, location: Location) {
        callback.onLocationResult(LocationResult.create(listOf(location)))
        delivered = true
    }

    val client: FusedLocationProviderClient = Proxy.newProxyInstance(
        FusedLocationProviderClient::class.java.classLoader,
        arrayOf(FusedLocationProviderClient::class.java),
    ) { proxy, method, args ->
        val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
        when (method.name) {
            "requestLocationUpdates" -> if (callback != null) {
                synchronized(this) {
                    callbacks += callback
                    position
                }?.let { deliver(callback, it) }
            }
            "removeLocationUpdates" -> if (callback != null) synchronized(this) { callbacks.remove(callback) }
            "getLastLocation" -> return@newProxyInstance Tasks.forResult(synchronized(this) { position })
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "equals" -> return@newProxyInstance args?.get(0) === proxy
            "toString" -> return@newProxyInstance "FusedLocationStandIn"
        }
        if (method.returnType == com.google.android.gms.tasks.Task::class.java) Tasks.forResult(null) else null
    } as FusedLocationProviderClient
}
