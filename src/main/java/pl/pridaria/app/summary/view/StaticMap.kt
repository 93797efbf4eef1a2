package pl.pridaria.app.summary.view

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan
import kotlinx.coroutines.suspendCancellableCoroutine
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.summary.data.Place
import pl.pridaria.app.map.awaitMap
import pl.pridaria.app.map.data.toLatLang
import pl.pridaria.app.map.rememberMapViewWithLifecycle
import pl.pridaria.app.theme.common.Info500

/** Closest zoom the map goes to, e.g. when a ride starts and ends at the same place. */
private const val MAX_ZOOM = 17f

/**
 * A still map of a ride: markers at its start and finish and, when given, its route as a line, framed
 * so all of them fit with [markerPadding] pixels to spare on each side. The map takes no gestures.
 */
@Composable
fun StaticMap(
    modifier: Modifier,
    startPlace: Place,
    finishPlace: Place,
    markerPadding: Int,
    polyline: List<LocationPoint> = emptyList(),
) {
    val mapView = rememberMapViewWithLifecycle()
    // A caller that gives no height (a history row) still gets a map it can see.
    AndroidView({ mapView }, modifier.defaultMinSize(minHeight = 160.dp))
    // The effect restarts whenever any of these keys change.
    LaunchedEffect(mapView, startPlace, finishPlace, markerPadding, polyline) {
        val map = mapView.awaitMap()
        // The map is cleared on every run, so a rerun replaces the markers and line instead of
        // stacking them.
        map.uiSettings.setAllGesturesEnabled(false)
        map.clear()
        listOf(startPlace, finishPlace).forEach {
            map.addMarker(MarkerOptions().position(it.location.toLatLang()).title(it.name))
        }
        if (polyline.isNotEmpty()) {
            map.addPolyline(PolylineOptions().addAll(polyline.map { it.toLatLang() }).color(Info500.toArgb()).width(8f))
        }
        // Before layout the width is 0, and the zoom needs the real size.
        if (mapView.width == 0) mapView.awaitLayout()
        val bounds = LatLngBounds.builder().apply {
            (listOf(startPlace.location, finishPlace.location) + polyline).forEach { include(it.toLatLang()) }
        }.build()
        // The camera centres on the bounds and takes the zoom computed here.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, mapView.zoomToFit(bounds, markerPadding)))
    }
}

private suspend fun MapView.awaitLayout() = suspendCancellableCoroutine { continuation ->
    doOnLayout { continuation.resume(Unit) }
}

/** The zoom at which [bounds] fills this view less [padding] pixels on each side (256 dp world at zoom 0). */
private fun MapView.zoomToFit(bounds: LatLngBounds, padding: Int): Float {
    // This is the Mercator y of a latitude, in radians of the projected world, whose full height
    // is 2π.
    fun mercatorY(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))
    val density = resources.displayMetrics.density
    // Clamping to 1 keeps the width positive when the padding is larger than the view.
    val widthDp = (width - 2 * padding).coerceAtLeast(1) / density
    val heightDp = (height - 2 * padding).coerceAtLeast(1) / density
    val lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360
    val latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * PI)
    // For example, a 360 dp width over 0.01 of the world's longitude gives log2(360 / 256 / 0.01),
    // which is about 7.14.
    val zoom = min(log2(widthDp / 256 / lngFraction), log2(heightDp / 256 / latFraction))
    // When the start and finish are the same place, both fractions are 0 and the zoom is infinite,
    // so it is capped at MAX_ZOOM.
    return zoom.toFloat().coerceAtMost(MAX_ZOOM)
}
