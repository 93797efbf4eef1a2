/*
 * Holds a single map object and drives its camera, style, route line and location layer. bindMap
 * must run first. Until then, the camera and route calls do nothing and the location calls pass a
 * null map. bindMarkerManager silently drops the manager if no map is bound yet. Only one route
 * polyline is kept at a time.
 */
package pl.pridaria.app.feature.map.model

import android.annotation.SuppressLint
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.RouteMapData
import pl.pridaria.app.feature.map.marker.NPolyline
import pl.pridaria.app.map.NMap
import pl.pridaria.app.map.NMapStyleOptions

class MapController (
    private val mapStyleOptions: NMapStyleOptions,
    private val appConfig : AppConfig
) {

    private var map: Any? = null
    private var markerManager: MarkerManager? = null
    private var polyLine: NPolyline? = null

    fun bindMap(map: Any, success: () -> Unit) {
        // The camera starts at the configured initial position and zoom, then the style is
        // applied, and only then is success called.
        this.map = map
        NMap.moveCamera(map, appConfig.initialPosition.latLng, appConfig.initialPosition.zoom)
        NMap.setupMap(map, mapStyleOptions)
        success()
    }

    internal fun bindMarkerManager(markerManager: MarkerManager) {
        val map = this.map ?: return
        this.markerManager = markerManager
        markerManager.bindMap(map)
    }

    fun drawRoute(data: RouteMapData) {
        map?.let { map ->
            polyLine?.remove()
            polyLine = NMap.createPolyLine(map, data.lines)
        }
    }

    fun moveTo(locationPoint: LocationPoint) {
        // moveTo and animateTo both use a fixed zoom of 17.5.
        map?.let { NMap.moveCamera(it, locationPoint, 17.5f, 0.0f) }
    }

    fun animateTo(locationPoint: LocationPoint) {
        map?.let { NMap.animateCamera(it, locationPoint, 17.5f) }
    }

    @SuppressLint("MissingPermission")
    fun setMyLocationEnabled(value: Boolean) {
        NMap.setIsMyLocationEnabled(map, value)
    }

    fun isMyLocationEnabled() = NMap.isMyLocationEnabled(map)

    val hasMap get() = map != null
}
