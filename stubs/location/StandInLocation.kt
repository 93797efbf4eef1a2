/*
 * Stand-in for Google Play services' fused location provider, for runs and tests under Robolectric
 * only. The real provider lives in Google Play services, which Robolectric lacks; here a shadow of
 * LocationServices (registered in src/test/resources/robolectric.properties, with
 * com.google.android.gms.location instrumented) hands the app a FusedLocationProviderClient that
 * answers with the location the run set (StandInLocation.moveTo; StartedApp puts the device beside
 * the seeded stations): last and current location, and updates, delivered on the caller's looper or
 * executor when they are requested and on every move. Without a location permission its tasks fail
 * with SecurityException, as the real provider's do. Only what the app calls is answered. Asked
 * whether Google Play services are there (GoogleApiAvailability, as LocationManager asks before it
 * shows the device on the map), it answers that they are, since the stand-in serves in their place.
 */
package stubs.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

object StandInLocation {
    /** Where the device is; null: no fix yet. */
    @Volatile
    var location: Location? = null
        private set
    private val updates = ConcurrentHashMap<LocationCallback, Executor>()

    /** Puts the device here; whoever asked for updates hears of it. */
    fun moveTo(latitude: Double, longitude: Double) {
        val fix = Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        location = fix
        updates.forEach { (callback, executor) -> deliver(callback, executor, fix) }
    }

    internal fun reset() {
        location = null
        updates.clear()
    }

    private fun deliver(callback: LocationCallback, executor: Executor, fix: Location) =
        executor.execute { callback.onLocationResult(LocationResult.create(listOf(fix))) }

    internal fun client(context: Context): FusedLocationProviderClient {
        val type = FusedLocationProviderClient::class.java
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            val a: Array<Any?> = args ?: emptyArray()
            // Read only by the calls that need it: a removal may come after the test's app is gone.
            val granted by lazy {
                listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).any { context.checkSelfPermission(it) == PERMISSION_GRANTED }
            }
            // getCurrentLocation answers the stored fix whatever its arguments, and
            // requestLocationUpdates ignores the request's interval and priority, reporting only
            // on moveTo; the real provider fetches a fresh fix and honours the request.
            when (method.name) {
                "equals" -> self === a[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "stand-in FusedLocationProviderClient"
                "removeLocationUpdates" -> Tasks.forResult<Void?>(null).also { updates.remove(a[0]) }
                "getLastLocation", "getCurrentLocation" ->
                    if (granted) Tasks.forResult(location) else denied()
                "requestLocationUpdates" -> if (!granted) denied() else {
                    // (request, callback, looper) or (request, executor, callback)
                    val callback = a.firstNotNullOf { it as? LocationCallback }
                    val executor = a.firstNotNullOfOrNull { it as? Executor }
                        ?: (a[2] as Looper).let { looper -> Executor { Handler(looper).post(it) } }
                    updates[callback] = executor
                    location?.let { deliver(callback, executor, it) }
                    Tasks.forResult<Void?>(null)
                }
                else -> throw UnsupportedOperationException(
                    "FusedLocationProviderClient.${method.name} is not in the location stand-in (stubs/location)",
                )
            }
        })
    }

    private fun <T> denied(): Task<T> =
        Tasks.forException(SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission"))
}

/** Hands the app the stand-in's client wherever it asks LocationServices for one. */
@Implements(LocationServices::class, isInAndroidSdk = false)
class ShadowLocationServices {
    companion object {
        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = StandInLocation.client(context)

        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = StandInLocation.client(activity)

        @Resetter
        @JvmStatic
        fun forgetLocation() = StandInLocation.reset()
    }
}

/** Google Play services' availability, as the app asks it: the stand-in serves in their place. */
@Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
class ShadowGoogleApiAvailability {
    /**
     * Always SUCCESS, whatever minApkVersion; the real class reports Google Play services missing
     * or out of date where they are.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
