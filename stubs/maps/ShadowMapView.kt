/*
 * Part of the stand-in for Google's map renderer, for runs and tests under Robolectric only: a
 * Robolectric shadow of com.google.android.gms.maps.MapView (registered in
 * src/test/resources/robolectric.properties, which also has com.google.android.gms.maps
 * instrumented). Without Google Play services a real MapView finds no renderer and shows a
 * "needs Google Play services" notice; this one hands getMapAsync's callback a GoogleMap over a
 * StandInGoogleMap (one per view, on the main looper as the real one does) and has nothing to do
 * in the lifecycle calls its host forwards.
 */
package stubs.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowViewGroup

@Implements(MapView::class, isInAndroidSdk = false)
class ShadowMapView : ShadowViewGroup() {
    @RealObject
    private lateinit var mapView: MapView
    private var map: StandInGoogleMap? = null

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        StandInGoogleMap.installFactories()
        val map = map ?: StandInGoogleMap(mapView).also { map = it }
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map.googleMap) }
    }

    @Implementation
    fun onCreate(state: Bundle?) = StandInGoogleMap.installFactories()
    @Implementation fun onStart() = Unit
    @Implementation fun onResume() = Unit
    @Implementation fun onPause() = Unit
    @Implementation fun onStop() = Unit
    @Implementation fun onDestroy() = Unit
    @Implementation fun onLowMemory() = Unit
    /**
     * Writes nothing into the bundle; the real MapView saves its camera there for a recreated
     * view.
     */
    @Implementation fun onSaveInstanceState(state: Bundle) = Unit

    companion object {
        @Resetter
        @JvmStatic
        fun forgetLatestMap() {
            StandInGoogleMap.latest = null
        }
    }
}
