/*
 * Stand-in for Google's map renderer, for runs and tests under Robolectric only. The real renderer
 * lives in Google Play services, which Robolectric lacks, so MapView never hands over a GoogleMap.
 * This class is the IGoogleMapDelegate behind a real com.google.android.gms.maps.GoogleMap (the
 * app keeps the real play-services-maps API): it keeps the markers, polygons, polylines, style and
 * camera the app sets, answers the projection of the visible region (Web Mercator, north up, on
 * the MapView's size), reports camera moves to the camera listeners on the main looper, as the
 * real map does once it has drawn the new camera, and draws every visible shape (markers as plain
 * dots) on the MapView. ShadowMapView hands it to the app; the factories' delegates are set here.
 *
 * Tests: StandInGoogleMap.latest is the map the last MapView handed over; clickMarkerAt(lat, lng),
 * clickMarker, clickMap and clickPolygon fire the app's listeners as a tap would.
 * Only what the app calls is answered; any other call throws UnsupportedOperationException.
 */
package stubs.maps

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzam
import com.google.android.gms.internal.maps.zzap
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzbh
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

/** A marker, polygon or polyline on the stand-in map: the options the app gave, as it changed them since. */
class MapShape<O> internal constructor(val options: O, var isVisible: Boolean) {
    var tag: Any? = null
    /** The bitmap of a marker's icon (fromBitmap), null for other shapes. */
    var icon: Bitmap? = null
    internal lateinit var delegate: Any
}

class StandInGoogleMap internal constructor(private val view: MapView) {
    val googleMap = GoogleMap(standIn(IGoogleMapDelegate::class.java, ::answer))
    val markers = mutableListOf<MapShape<MarkerOptions>>()
    val polygons = mutableListOf<MapShape<PolygonOptions>>()
    val polylines = mutableListOf<MapShape<PolylineOptions>>()
    /**
     * setMapStyle stores the style unread and always answers true; the real map parses it and
     * answers false for a style it cannot apply.
     */
    var style: MapStyleOptions? = null; private set
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f); private set
    var isMyLocationEnabled = false; private set
    /**
     * A setting never set reads as true, whereas the real map starts some off, such as the zoom
     * controls.
     */
    private val uiSettings = mutableMapOf<String, Boolean>()
    private var onIdle: zzp? = null
    private var onMove: zzt? = null
    private var onMoveStarted: zzv? = null
    private var onMarkerClick: zzav? = null
    private var onMapClick: zzan? = null
    private var onPolygonClick: zzbh? = null
    // the map reports idle once it has drawn a settled camera; the first one follows its loading
    private var idlePending = true
    private val main = Handler(Looper.getMainLooper())

    init {
        view.addView(MapDrawing(view.context, this), MATCH_PARENT, MATCH_PARENT)
        latest = this
    }

    private fun answer(name: String, args: Array<Any?>): Any? {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }
        return when (name) {
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera" -> moveCamera(args[0] as IObjectWrapper)
            "getProjection" -> standIn(IProjectionDelegate::class.java) { call, a ->
                when (call) {
                    "getVisibleRegion" -> visibleRegion()
                    "toScreenLocation" -> ObjectWrapper.wrap(toScreen(a[0] as LatLng))
                    "fromScreenLocation" -> ObjectWrapper.unwrap<Point>(a[0] as IObjectWrapper)
                        .let { fromScreen(it.x.toDouble(), it.y.toDouble()) }
                    else -> unsupported("IProjectionDelegate", call)
                }
            }
            "getUiSettings" -> standIn(IUiSettingsDelegate::class.java) { call, a ->
                if (call.startsWith("set")) { uiSettings[call.removePrefix("set")] = a[0] as Boolean }
                else uiSettings[call.removePrefix("is")] ?: true
            }
            "setMapStyle" -> true.also { style = args[0] as MapStyleOptions?; redraw() }
            "isMyLocationEnabled" -> isMyLocationEnabled
            "setMyLocationEnabled" -> {
                val granted = listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                    .any { view.context.checkSelfPermission(it) == PERMISSION_GRANTED }
                if (args[0] == true && !granted) throw SecurityException("my location needs a location permission")
                isMyLocationEnabled = args[0] as Boolean
                redraw()
            }
            "addMarker" -> addMarker(args[0] as MarkerOptions)
            "addPolygon" -> addPolygon(args[0] as PolygonOptions)
            "addPolyline" -> addPolyline(args[0] as PolylineOptions)
            "clear" -> { markers.clear(); polygons.clear(); polylines.clear(); redraw() }
            "setOnCameraIdleListener" -> {
                onIdle = args[0] as zzp?
                if (onIdle != null && idlePending) main.post(::reportIdle) else Unit
            }
            "setOnCameraMoveListener" -> { onMove = args[0] as zzt? }
            "setOnCameraMoveStartedListener" -> { onMoveStarted = args[0] as zzv? }
            "setOnMarkerClickListener" -> { onMarkerClick = args[0] as zzav? }
            "setOnMapClickListener" -> { onMapClick = args[0] as zzan? }
            "setOnPolygonClickListener" -> { onPolygonClick = args[0] as zzbh? }
            else -> unsupported("IGoogleMapDelegate", name)
        }
    }

    /**
     * animateCamera comes here too: the camera jumps at once and any duration or callback is
     * ignored, where the real map animates over time. Zoom is not clamped to the map's zoom range
     * either.
     */
    private fun moveCamera(update: IObjectWrapper) {
        @Suppress("UNCHECKED_CAST")
        camera = (ObjectWrapper.unwrap<(CameraPosition) -> CameraPosition>(update))(camera)
        idlePending = true
        redraw()
        main.post {
            // REASON_DEVELOPER_ANIMATION: the app moved the camera
            onMoveStarted?.zzb(3)
            onMove?.zzb()
            reportIdle()
        }
    }

    private fun reportIdle() {
        val listener = onIdle ?: return
        if (!idlePending) return
        idlePending = false
        listener.zzb()
    }

    private fun addMarker(options: MarkerOptions): zzah {
        val marker = MapShape(options, options.isVisible)
        marker.icon = options.icon?.let { ObjectWrapper.unwrap<Bitmap>(it.zza()) }
        marker.delegate = standIn(zzah::class.java) { call, a ->
            when (call) {
                "zzo" -> { markers.remove(marker); redraw() }                                   // remove
                "zzt" -> { marker.icon = ObjectWrapper.unwrap<Bitmap>(a[0] as IObjectWrapper); redraw() } // setIcon
                "zzB" -> { marker.isVisible = a[0] as Boolean; redraw() }                       // setVisible
                "zzz" -> { marker.tag = ObjectWrapper.unwrap<Any?>(a[0] as IObjectWrapper) }        // setTag
                "zzi" -> wrapTag(marker.tag)                                         // getTag
                "zzg" -> System.identityHashCode(marker)                                        // hashCode
                "zzE" -> a[0] === marker.delegate                                               // equals
                else -> unsupported("Marker (zzah)", call)
            }
        }
        markers += marker
        redraw()
        return marker.delegate as zzah
    }

    private fun addPolygon(options: PolygonOptions): zzam {
        val polygon = MapShape(options, options.isVisible)
        polygon.delegate = standIn(zzam::class.java) { call, a ->
            when (call) {
                "zzo" -> { polygons.remove(polygon); redraw() }                                 // remove
                "zzz" -> { polygon.isVisible = a[0] as Boolean; redraw() }                      // setVisible
                "zzy" -> { polygon.tag = ObjectWrapper.unwrap<Any?>(a[0] as IObjectWrapper) }       // setTag
                "zzj" -> wrapTag(polygon.tag)                                        // getTag
                "zzi" -> System.identityHashCode(polygon)                                       // hashCode
                "zzB" -> a[0] === polygon.delegate                                              // equals
                else -> unsupported("Polygon (zzam)", call)
            }
        }
        polygons += polygon
        redraw()
        return polygon.delegate as zzam
    }

    private fun addPolyline(options: PolylineOptions): zzap {
        val polyline = MapShape(options, options.isVisible)
        polyline.delegate = standIn(zzap::class.java) { call, a ->
            when (call) {
                "zzp" -> { polylines.remove(polyline); redraw() }                               // remove
                "zzh" -> System.identityHashCode(polyline)                                      // hashCode
                "zzD" -> a[0] === polyline.delegate                                             // equals
                else -> unsupported("Polyline (zzap)", call)
            }
        }
        polylines += polyline
        redraw()
        return polyline.delegate as zzap
    }

    /** A tap on the marker at this position (a visible one): the app's listener, then, unless it took the tap, the camera centres on it. */
    fun clickMarkerAt(latitude: Double, longitude: Double) = clickMarker(
        markers.firstOrNull { it.isVisible && it.options.position.let { p -> p.latitude == latitude && p.longitude == longitude } }
            ?: error("no visible marker at $latitude, $longitude; markers: ${markers.map { it.options.position }}"),
    )

    fun clickMarker(marker: MapShape<MarkerOptions>) {
        check(marker.isVisible && marker in markers) { "the marker is not on the map" }
        if (onMarkerClick?.zzb(marker.delegate as zzah) != true) {
            moveCamera(ObjectWrapper.wrap { c: CameraPosition -> CameraPosition(marker.options.position, c.zoom, c.tilt, c.bearing) })
        }
    }

    fun clickPolygon(polygon: MapShape<PolygonOptions>) {
        check(polygon.isVisible && polygon.options.isClickable) { "the polygon is not clickable" }
        onPolygonClick?.zzb(polygon.delegate as zzam)
    }

    fun clickMap(latitude: Double, longitude: Double) {
        onMapClick?.zzb(LatLng(latitude, longitude))
    }

    private fun redraw() = view.postInvalidate()

    private fun worldSize() = 256.0 * view.resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())
    private fun viewWidth() = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
    private fun viewHeight() = view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels

    private fun world(p: LatLng): Pair<Double, Double> {
        val size = worldSize()
        val s = sin(Math.toRadians(p.latitude)).coerceIn(-0.9999, 0.9999)
        return (p.longitude + 180) / 360 * size to (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * size
    }

    /**
     * Ignores the camera's tilt and bearing, which the real projection takes into account.
     */
    internal fun toScreen(p: LatLng): Point {
        val (x, y) = world(p)
        val (cx, cy) = world(camera.target)
        return Point((x - cx + viewWidth() / 2.0).toInt(), (y - cy + viewHeight() / 2.0).toInt())
    }

    private fun fromScreen(x: Double, y: Double): LatLng {
        val size = worldSize()
        val (cx, cy) = world(camera.target)
        val wx = x - viewWidth() / 2.0 + cx
        val wy = y - viewHeight() / 2.0 + cy
        return LatLng(Math.toDegrees(atan(sinh(PI - 2 * PI * wy / size))), wx / size * 360 - 180)
    }

    private fun visibleRegion(): VisibleRegion {
        val w = viewWidth().toDouble()
        val h = viewHeight().toDouble()
        val nearLeft = fromScreen(0.0, h)
        val farRight = fromScreen(w, 0.0)
        return VisibleRegion(nearLeft, fromScreen(w, h), fromScreen(0.0, 0.0), farRight, LatLngBounds(nearLeft, farRight))
    }

    companion object {
        /** The map the last MapView handed over (in this test). */
        @JvmStatic
        var latest: StandInGoogleMap? = null
            internal set

        /** What Google's MapsInitializer does: the factories of camera updates and bitmap descriptors get their delegates. */
        internal fun installFactories() {
            CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java) { call, a ->
                ObjectWrapper.wrap(
                    when (call) {
                        "newCameraPosition" -> { _: CameraPosition -> a[0] as CameraPosition }
                        "newLatLngZoom" -> { c: CameraPosition -> CameraPosition(a[0] as LatLng, a[1] as Float, c.tilt, c.bearing) }
                        else -> unsupported("CameraUpdateFactory", call)
                    },
                )
            })
            BitmapDescriptorFactory.zza(standIn(zzi::class.java) { call, a ->
                when (call) {
                    "zzg" -> ObjectWrapper.wrap(a[0] as Bitmap)                                // fromBitmap
                    else -> unsupported("BitmapDescriptorFactory (zzi)", call)
                }
            })
        }
    }
}

// ObjectWrapper.wrap takes null (an untagged shape's tag), though it is annotated @NonNull
private fun wrapTag(tag: Any?) = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, tag) as IObjectWrapper

private fun unsupported(type: String, call: String): Nothing =
    throw UnsupportedOperationException("$type.$call is not in the map stand-in (stubs/maps)")

/** An implementation of a Play services interface whose calls go to [answer] by method name. */
internal fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        val a: Array<Any?> = args ?: emptyArray()
        when (method.name) {
            "equals" -> self === a[0]
            "hashCode" -> System.identityHashCode(self)
            "toString" -> "stand-in ${type.simpleName}"
            "asBinder" -> null
            else -> answer(method.name, a)
        }
    },
)
