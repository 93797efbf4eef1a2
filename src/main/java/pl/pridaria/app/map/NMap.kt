/*
 * Wraps Google Maps SDK calls behind functions that take the map as an untyped Any and cast it to
 * GoogleMap, so callers pass wrapper types such as NBitmapDescriptor and NPolygonOptions instead
 * of SDK classes. Drawing functions add markers, polygons and dotted polylines and return small
 * wrapper objects whose methods forward to the SDK object. Camera and click events are exposed as
 * callbackFlows that install map listeners when collected and clear them on cancellation. A
 * GoogleMap keeps one listener per event type, so collecting the same flow twice on one map leaves
 * only the latest listener in place.
 */
package pl.pridaria.app.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapLine
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor
import pl.pridaria.app.feature.map.marker.NMarker
import pl.pridaria.app.feature.map.marker.NPolygon
import pl.pridaria.app.feature.map.marker.NPolygonOptions
import pl.pridaria.app.feature.map.marker.NPolyline
import pl.pridaria.app.feature.map.marker.SelectedFlexzone
import pl.pridaria.app.feature.map.marker.SelectedLandmark
import pl.pridaria.app.feature.map.marker.SelectedMapFlexzone
import pl.pridaria.app.feature.map.marker.SelectedMapPoint
import pl.pridaria.app.feature.map.marker.SelectedMarker
import pl.pridaria.app.feature.map.model.LandmarkWithMarker
import pl.pridaria.app.feature.map.model.MapPointWithMarker
import pl.pridaria.app.map.data.toLatLang
import pl.pridaria.app.map.data.toLocationBounds
import pl.pridaria.app.theme.common.Info500

internal object NMap {
    fun init(context: Context) {
    }

    fun setupMap(
        map: Any,
        style: NMapStyleOptions
    ) {
        // Every function here depends on this cast; passing anything other than a GoogleMap throws
        // ClassCastException.
        val googleMap = map as GoogleMap
        googleMap.setMapStyle(style.mapStyleOptions as MapStyleOptions)
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
    }

    /**
     * The new marker is handed to markerCallback rather than returned, and the callback runs only
     * when the SDK returns a non-null Marker.
     */
    fun addMarker(
        map: Any,
        icon: NBitmapDescriptor,
        position: LocationPoint,
        anchor: PointF? = null,
        zIndex: Float? = null,
        visible: Boolean? = null,
        markerCallback: (NMarker) -> Unit
    ) {
        val googleMap = map as GoogleMap
        googleMap.addMarker(
            MarkerOptions()
                .position(position.toLatLang())
                .icon(icon.bitmapDescriptor as BitmapDescriptor)
                .apply {
                    // A null anchor, zIndex or visible leaves the SDK default for that option
                    // untouched.
                    if (anchor != null) {
                        this.anchor(anchor.x, anchor.y)
                    }
                    zIndex?.let { this.zIndex(it) }
                    visible?.let { this.visible(it) }
                }
        )?.let {
            markerCallback(createNMarker(it))
        }
    }

    /**
     * Each call builds a fresh wrapper around the same Marker, so the wrapper holds no state of
     * its own.
     */
    private fun createNMarker(marker: Marker) = object : NMarker {

        override fun remove() {
            marker.remove()
        }

        override fun setIcon(descriptor: NBitmapDescriptor) {
            marker.setIcon(descriptor.bitmapDescriptor as BitmapDescriptor)
        }

        override fun setIsVisible(isVisible: Boolean) {
            marker.isVisible = isVisible
        }

        // The tag set here is what selectedMarkers compares against map point and landmark ids.
        override fun setTag(tag: Any) {
            marker.tag = tag
        }
    }

    /**
     * selectedFlexzone also uses this to wrap a clicked polygon, so remove() on that wrapper
     * removes the polygon that was clicked.
     */
    private fun createNPolygon(polygon: Polygon) = object : NPolygon {
        override fun remove() {
            polygon.isVisible = false
            polygon.remove()
        }
    }

    /**
     * The options' tag, the domain string from createPolygonOptions, is copied onto the polygon so
     * selectedFlexzone can read it back on click.
     */
    fun addPolygon(map: Any, polygonOptions: NPolygonOptions<*>): NPolygon {
        val googleMap = map as GoogleMap
        return createNPolygon(
            googleMap.addPolygon(polygonOptions.polygonOptions as PolygonOptions).apply {
                tag = polygonOptions.tag
            }
        )
    }

    private fun createNPolyline(polyline: Polyline) = object : NPolyline {
        override fun remove() {
            polyline.remove()
        }
    }

    /**
     * Builds one path from each line's start plus the last line's end, so lines A→B and B→C give
     * vertices A, B, C; lines must be non-empty because last() throws on an empty list.
     */
    fun createPolyLine(map: Any, lines: List<MapLine>): NPolyline {
        val polyLineOptions = PolylineOptions()
            .apply {
                // The end of every line except the last is not used, so the drawn path is
                // continuous only if each line starts where the previous one ends.
                addAll(lines.map { line -> line.start.toLatLang() })
                add(lines.last().end.toLatLang())
                color(Info500.toArgb())
                pattern(listOf(Dot()))
            }

        val nPolyline = (map as GoogleMap)
            .addPolyline(polyLineOptions)
        return createNPolyline(nPolyline)
    }

    /**
     * The domain becomes the polygon's tag once added through addPolygon; the outer ring comes
     * from polygon and each inner list becomes a separate hole.
     */
    fun createPolygonOptions(
        domain: String,
        outLineColor: Int,
        fillColor: Int,
        polygon: List<LocationPoint>,
        holes: List<List<LocationPoint>>
    ): NPolygonOptions<PolygonOptions> {
        return NPolygonOptions(
            PolygonOptions()
                .strokeColor(outLineColor)
                .strokeWidth(1.toPx.toFloat())
                .fillColor(fillColor)
                .apply {
                    polygon.forEach { latLng -> add(latLng.toLatLang()) }
                    holes.forEach { holes -> addHole(holes.map { it.toLatLang() }) }
                    // SDK polygons are not clickable by default; without this the listener in
                    // selectedFlexzone never fires.
                    clickable(true)
                }, domain
        )
    }

    fun getBitmapDescriptor(bitmap: Bitmap) = NBitmapDescriptor(
        BitmapDescriptorFactory.fromBitmap(bitmap)
    )

    /**
     * Zoom is truncated to an Int, so 14.8 is reported as 14.
     */
    fun getCameraRegion(map: Any): CameraRegionUpdate =
        (map as GoogleMap)
            .let {
                CameraRegionUpdate(
                    region = it.projection.visibleRegion.latLngBounds.toLocationBounds(),
                    zoom = it.cameraPosition.zoom.toInt()
                )
            }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun cameraRegionUpdates(map: Any): Flow<CameraRegionUpdate> {
        val googleMap = map as GoogleMap
        // trySend results are ignored, so when the channel cannot take an update it is dropped
        // instead of blocking the map listener.
        return callbackFlow {
            // Only idle events are marked as idle; move and move-start events keep the default flag.
            googleMap.setOnCameraIdleListener {
                trySend(
                    CameraRegionUpdate(
                        region = googleMap.projection.visibleRegion.latLngBounds.toLocationBounds(),
                        zoom = googleMap.cameraPosition.zoom.toInt(),
                        isMapIdle = true
                    )
                )
            }
            googleMap.setOnCameraMoveListener {
                trySend(
                    CameraRegionUpdate(
                        region = googleMap.projection.visibleRegion.latLngBounds.toLocationBounds(),
                        zoom = googleMap.cameraPosition.zoom.toInt()
                    )
                )
            }
            googleMap.setOnCameraMoveStartedListener {
                trySend(
                    CameraRegionUpdate(
                        region = googleMap.projection.visibleRegion.latLngBounds.toLocationBounds(),
                        zoom = googleMap.cameraPosition.zoom.toInt()
                    )
                )
            }
            // callbackFlow requires awaitClose; it also keeps the flow open and, on cancellation,
            // detaches all three listeners so the map stops feeding a closed channel.
            awaitClose {
                googleMap.setOnCameraIdleListener(null)
                googleMap.setOnCameraMoveListener(null)
                googleMap.setOnCameraMoveStartedListener(null)
            }
        }
    }

    fun animateCamera(map: Any, position: LocationPoint, zoom: Float) {
        (map as GoogleMap).animateCamera(
            CameraUpdateFactory.newLatLngZoom(position.toLatLang(), zoom)
        )
    }

    /**
     * Jumps without animation; tilt is fixed at 0 and a null bearing gives a north-up view.
     */
    fun moveCamera(map: Any, position: LocationPoint, zoom: Float, bearing: Float? = null) {
        (map as GoogleMap).let {
            it.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        /* target = */ position.toLatLang(),
                        /* zoom = */ zoom,
                        /* tilt = */ 0f,
                        /* bearing = */ bearing ?: 0f
                    )
                )
            )
        }
    }

    /**
     * Animates to the current target at almost the same zoom.
     */
    fun updateMap(map: Any) {
        val googleMap = (map as GoogleMap)
        val currentCameraPosition = googleMap.cameraPosition
        // Adding 0.0001 makes the requested zoom differ from the current one without a visible
        // change; 12.0 becomes 12.0001, and the Int zoom reported by the camera flows stays 12.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                currentCameraPosition.target,
                currentCameraPosition.zoom + 0.0001f
            )
        )
    }

    /**
     * Removes all markers, polygons and polylines from the map; wrappers returned earlier then
     * refer to removed objects.
     */
    fun clearMap(map: Any) {
        (map as GoogleMap).clear()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun selectedFlexzone(map: Any): Flow<SelectedMapFlexzone> {
        val googleMap = map as GoogleMap
        return callbackFlow {
            // The tag must be a String here, as set through addPolygon from createPolygonOptions;
            // any other or a missing tag makes the cast throw.
            googleMap.setOnPolygonClickListener { polygon ->
                val nPolygon = createNPolygon(polygon)
                trySend(
                    SelectedMapFlexzone(
                        SelectedFlexzone(polygon.tag as String, nPolygon)
                    )
                )
            }
            awaitClose {
                googleMap.setOnPolygonClickListener(null)
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun selectedMarkers(
        map: Any,
        mapPoints: Collection<MapPointWithMarker>,
        landmarks: Collection<LandmarkWithMarker>
    ): Flow<SelectedMarker> {
        val googleMap = map as GoogleMap
        return callbackFlow {
            // A marker's tag is matched against both collections independently, so a click can
            // yield a map point, a landmark, both or neither, with each missing match sent as
            // null.
            googleMap.setOnMarkerClickListener { marker ->
                val selectedMapPoint = mapPoints.find {
                    it.mapPoint.id == marker.tag
                }?.mapPoint
                val selectedLandmark = landmarks.find {
                    it.landmark.id == marker.tag
                }?.landmark
                trySend(
                    SelectedMarker(
                        mapPoint = SelectedMapPoint(selectedMapPoint),
                        landmark = SelectedLandmark(selectedLandmark)
                    )
                )
                // Returning false lets the SDK still run its default marker-click handling after
                // the selection is sent.
                false
            }
            // A tap on the map outside any marker sends both selections as null, which clears the
            // selection.
            googleMap.setOnMapClickListener {
                trySend(
                    SelectedMarker(
                        mapPoint = SelectedMapPoint(null),
                        landmark = SelectedLandmark(null)
                    )
                )
            }
            awaitClose {
                googleMap.setOnMarkerClickListener(null)
                googleMap.setOnMapClickListener(null)
            }
        }
    }

    /**
     * With no map yet, the location layer is reported as off instead of failing the cast.
     */
    fun isMyLocationEnabled(map: Any?): Boolean {
        if (map == null) {
            return false
        }
        return (map as GoogleMap).isMyLocationEnabled
    }

    /**
     * The lint check is suppressed, so the caller must already hold location permission; enabling
     * the layer without it throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun setIsMyLocationEnabled(map: Any?, enabled: Boolean) {
        if (map == null) {
            return
        }
        (map as GoogleMap).isMyLocationEnabled = enabled
    }
}
