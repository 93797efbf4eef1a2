/*
 * Turns fused-provider callbacks into a shared flow of LocationPoint values. One upstream waits
 * for fine-location permission, then requests high-accuracy updates every 5 s and unregisters when
 * the last collector leaves. The newest point is replayed to new collectors and read by last(),
 * and init collects one point so that this cache fills early.
 */
package pl.pridaria.app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint

class LocationManager(private val context: Context, fusedLocationProviderClient: FusedLocationProviderClient) : LocationSource {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 5000L
    }

    // Waits (checking every 5 s) for the location permission, then streams updates until the flow is closed.
    @SuppressLint("MissingPermission")
    private val locationUpdates = callbackFlow<LocationPoint> {
        val locationUpdatesCallback = LocationUpdatesCallback(this)
        while (true) {
            if (hasPermissions()) {
                Houston.d("Location updates started...")

                // A failed request closes the channel with the error, which ends the upstream.
                fusedLocationProviderClient
                    .requestLocationUpdates(locationRequest, locationUpdatesCallback, Looper.getMainLooper())
                    .addOnFailureListener {
                        Houston.e(it, "Location updates finished.")
                        close(it)
                    }

                // Suspends until the flow is cancelled, as when the last subscriber leaves, or
                // closed, and then unregisters the callback; break keeps the loop from requesting
                // again.
                awaitClose { fusedLocationProviderClient.removeLocationUpdates(locationUpdatesCallback) }
                break
            }

            delay(5000)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    init {
        scope.runSafely {
            // Taking one point starts the upstream and fills the replay cache; once this
            // collection ends, the upstream stops unless others are collecting.
            locationUpdates.first().also {
                Houston.d("Initial location set to $it")
            }
        }
    }

    override fun forcePermission() {
        context
            .startActivity(Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts(
                    "package",
                    context.packageName,
                    null
                )
                // Lets the settings screen start from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }, null)
    }

    /**
     * Only fine location counts; 0 is PERMISSION_GRANTED.
     */
    private fun hasPermissions() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == 0

    /**
     * 0 is ConnectionResult.SUCCESS; any other Play services status counts as unavailable.
     */
    override fun isLocationServicesAvailable() =
        (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0)

    override fun isPermissionsAvailable() = hasPermissions()

    /**
     * Null until a first point arrives, then keeps the newest point even while nobody collects.
     */
    override fun last() = locationUpdates.replayCache.lastOrNull()

    override fun updates() = locationUpdates
}
