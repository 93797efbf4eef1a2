/*
 * Keeps the map's city markers, point markers, landmarks and flexzone polygons in step with the
 * camera zoom and the current selection. bindMap stores the map, drops tracked shapes and starts
 * collectors for camera region updates, marker taps and flexzone taps. Each camera update picks an
 * icon size from the zoom. At city size only city markers stay; otherwise point markers, landmarks
 * and flexzones are shown, hidden or given new icons for the visible region. Callers feed data
 * through drawCities, addPoints and addFlexzones, and selection changes are published as state
 * flows after the affected markers are re-rendered.
 */
package pl.pridaria.app.feature.map.model

import android.graphics.PointF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LandmarkPoint
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer
import pl.pridaria.app.feature.map.marker.MarkerIconSize
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor
import pl.pridaria.app.feature.map.marker.SelectedLandmark
import pl.pridaria.app.feature.map.marker.SelectedMapFlexzone
import pl.pridaria.app.feature.map.marker.SelectedMapPoint
import pl.pridaria.app.map.NMap

/**
 * Rendering and selection work is launched on coroutineScope; the point and landmark add paths
 * switch to Dispatchers.Main before touching the map and the lists.
 */
internal class MarkerManager(
    private val markerIconRenderer: MarkerIconRenderer,
    private val coroutineScope: CoroutineScope,
) {

    // Flexzones of these domains are only shown in region and at normal zoom
    private val microZoneDomains = listOf(
        "vw",
    )

    /**
     * Null until bindMap; methods that reach NMap check it and skip that work while it is null.
     */
    var map: Any? = null

    /**
     * Each list pairs domain data with its drawn map object. The marker, landmark and flexzone add
     * paths skip items whose id is already present.
     */
    private val _cities = mutableListOf<CityWithMarker>()
    private val _markers = mutableListOf<MapPointWithMarker>()
    private val _landmarks = mutableListOf<LandmarkWithMarker>()
    /**
     * Entries stay here after flexzone.remove() in updateFlexzones, so a later update can show
     * them again; only showCities, bindMap and removeInvisibleBrands drop them from the list.
     */
    private var _flexzones = mutableListOf<FlexzoneWithPolygonOptions>()
    /**
     * The previous value is read by onMapPointSelected to re-render the marker that loses
     * selection.
     */
    private var _selectedMapPoint = MutableStateFlow(SelectedMapPoint(null))
    val selectedMapPoint = _selectedMapPoint.asStateFlow()
    private var _selectedFlexzone = MutableStateFlow(SelectedMapFlexzone(null))
    val selectedFlexzone = _selectedFlexzone.asStateFlow()
    private var _selectedLandmark = MutableStateFlow(SelectedLandmark(null))
    val selectedLandmark = _selectedLandmark.asStateFlow()
    /**
     * Holds the last idle camera region while out of city mode and is reset to null by any update
     * at city size; exposed through observeCameraUpdate.
     */
    private val cameraRegionUpdate = MutableStateFlow<CameraRegionUpdate?>(null)

    /**
     * Starts at City, so addPoints and addFlexzones do nothing until the first camera update
     * reports a non-city zoom. Render callbacks read it again to drop results that land after a
     * switch back to city mode.
     */
    var targetIconSize: MarkerIconSize = MarkerIconSize.City
    private var lastUpdateTime = System.currentTimeMillis()
    /**
     * Minimum gap in milliseconds between redraws for camera updates that are neither idle nor a
     * size change; see canUpdate.
     */
    private var updateTime = 300

    private fun observeMapChanges(map: Any) {
        coroutineScope.runSafely {
            NMap.cameraRegionUpdates(map)
                .collect { e ->
                    val iconSize = MarkerIconSize.byZoom(e.zoom)
                    val oldIconSize = targetIconSize
                    targetIconSize = iconSize

                    when (targetIconSize) {
                        MarkerIconSize.City -> {
                            // Rebuilding only on the transition into City avoids clearing and
                            // re-showing cities on every camera move while zoomed out.
                            if (oldIconSize != iconSize) {
                                MapState.clearInvisibleCities(emptyList())
                                showCities()
                            }
                            // Null tells camera observers that no point region is active at city
                            // size.
                            cameraRegionUpdate.emit(null)
                        }

                        else -> {
                            hideCities()

                            // The conditions short-circuit, so canUpdate runs, and moves
                            // lastUpdateTime, only for non-idle updates with an unchanged size;
                            // those redraw at most once per updateTime.
                            if (e.isMapIdle ||
                                oldIconSize != iconSize ||
                                canUpdate()
                            ) {
                                updateMarkers(e, targetIconSize)
                                updateLandmarks(e, targetIconSize)
                                updateFlexzones(e, targetIconSize)

                                // Only idle regions are published, so observers see where the
                                // camera settled rather than every step of a move.
                                if (e.isMapIdle) {
                                    cameraRegionUpdate.emit(e)
                                }
                            }
                        }
                    }
                }
        }

        coroutineScope.runSafely {
            NMap.selectedMarkers(map, _markers, _landmarks)
                .collect { selectedMarker ->
                    val cameraRegion = NMap.getCameraRegion(map)
                    onMapPointSelected(cameraRegion, selectedMarker.mapPoint)
                    onLandmarkSelected(selectedMarker.landmark)
                }
        }

        coroutineScope.runSafely {
            NMap.selectedFlexzone(map)
                .collect { selectedFlexzone ->
                    onFlexzoneSelected(selectedFlexzone)
                }
        }
    }

    /**
     * Callers treat onSuccess as able to run after state has changed and check city mode again
     * inside it.
     */
    private fun renderIcon(marker: MarkerIcon, onSuccess: (NBitmapDescriptor) -> Unit) {
        marker.renderWith(markerIconRenderer).run(coroutineScope, onSuccess)
    }

    private fun addMarkers(e: CameraRegionUpdate, markers: List<MapPoint>) {
        if (targetIconSize == MarkerIconSize.City) {
            return // Don't add markers, if we're in city mode
        }

        for (point in markers) {
            // Points whose id is already tracked are not added again.
            if (_markers.find { it.mapPoint.id == point.id } != null) continue
            val zoneVisible = e.contains(point.latLng)
            // Points outside the region get the Small icon and are added hidden; updateMarkers
            // later shows them and updates the icon once they enter the region.
            val targetSize = if (zoneVisible) targetIconSize else MarkerIconSize.Small
            val marker = MarkerIcon
                .resolveFor(point, targetSize, isMapPointSelected(point))
            if (targetIconSize == MarkerIconSize.City) {
                continue
            }

            renderIcon(marker) { icon ->
                coroutineScope.runSafely {
                    withContext(Dispatchers.Main) {
                        // City mode is checked again on Main after rendering and once more when
                        // NMap reports the added marker, so a marker finishing after a switch to
                        // City is not tracked.
                        if (targetIconSize == MarkerIconSize.City) {
                            return@withContext
                        }

                        map?.let { currentMap ->
                            NMap.addMarker(
                                currentMap,
                                icon,
                                point.latLng,
                                PointF(0.5f, 0.5f),
                                1.0f,
                                zoneVisible,
                            ) { addedMarker ->
                                val markerWithPoint = MapPointWithMarker(point, addedMarker)
                                if (targetIconSize != MarkerIconSize.City) {
                                    _markers += markerWithPoint
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addLandmarks(e: CameraRegionUpdate, landmarks: List<LandmarkPoint>) {
        // One Landmark icon is rendered per call and shared by every landmark in the batch.
        renderIcon(MarkerIcon.Landmark) { icon ->
            coroutineScope.runSafely {
                // The loop over landmarks runs on Main, where the lists are changed too. The
                // city-mode check is repeated before each add.
                withContext(Dispatchers.Main) {
                    // Don't add landmarks when in city mode
                    if (targetIconSize == MarkerIconSize.City) {
                        return@withContext
                    }

                    for (point in landmarks) {
                        if (_landmarks.find { it.landmark.id == point.id } != null) continue
                        // Landmarks start visible only at Normal size inside the region, the same
                        // rule updateLandmarks applies later.
                        val zoneVisible =
                            targetIconSize == MarkerIconSize.Normal &&
                                e.contains(point.latLng)
                        withContext(Dispatchers.Main) {
                            if (targetIconSize == MarkerIconSize.City) {
                                return@withContext
                            }

                            map?.let { currentMap ->
                                NMap.addMarker(
                                    currentMap,
                                    icon,
                                    point.latLng,
                                    PointF(0.5f, 0.5f),
                                    visible = zoneVisible,
                                ) { addedMarker ->
                                    val landmark = LandmarkWithMarker(point, addedMarker)
                                    if (targetIconSize != MarkerIconSize.City) {
                                        _landmarks += landmark
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * lastUpdateTime moves only when the result is true. With lastUpdateTime 1000, a call at 1200
     * gives 200, not above 300, so false; a call at 1301 gives true and sets lastUpdateTime to
     * 1301.
     */
    private fun canUpdate(): Boolean {
        val now = System.currentTimeMillis()
        val canUpdate = (now - lastUpdateTime) > updateTime
        if (canUpdate) {
            lastUpdateTime = now
        }

        return canUpdate
    }

    private fun findMarker(point: MapPoint): MapPointWithMarker? =
        try {
            // first throws when no marker has the id; the catch turns that into null, which
            // callers treat as nothing to re-render.
            _markers.first { it.mapPoint.id == point.id }
        } catch (e: Exception) {
            null
        }

    fun invalidateMap() {
        // Only the drawn map is cleared; the tracked lists keep their entries.
        map?.let { NMap.clearMap(it) }
    }

    /**
     * Entering city mode removes every point marker, landmark and flexzone from both the map and
     * the lists; they come back only through addPoints and addFlexzones.
     */
    private fun showCities() {
        clearMarkersAndLandmarks()
        _flexzones.forEach { it.remove() }
        _flexzones.clear()
        _cities.forEach { it.show() }
    }

    private fun hideCities() {
        // City markers are only hidden, so showCities can reveal them again without redrawing.
        _cities.forEach { it.hide() }
    }

    /**
     * Unlike the other add paths this ignores the icon size and does no id check; each city is
     * appended when NMap reports its marker added.
     */
    fun drawCities(cities: List<MapsCity>) {
        cities.forEach {
            renderIcon(MarkerIcon.City(it)) { cityIcon ->
                map?.let { currentMap ->
                    NMap.addMarker(
                        currentMap,
                        cityIcon,
                        LocationPoint(it.lat.toDouble(), it.lng.toDouble()),
                        PointF(0.5f, 0.5f),
                    ) { addedMarker ->
                        _cities.add(CityWithMarker(it, addedMarker))
                    }
                }
            }
        }
    }

    fun addPoints(
        markers: List<MapPoint>,
        landmarks: List<LandmarkPoint>,
    ) {
        // Don't add markers, if we're in city mode
        if (targetIconSize == MarkerIconSize.City) {
            return
        }

        // The camera region is read on the calling thread before the work moves to Main. Both
        // markers and landmarks are then placed against this one snapshot.
        map?.let { currentMap ->
            val cameraRegion = NMap.getCameraRegion(currentMap)
            coroutineScope.runSafely {
                withContext(Dispatchers.Main) {
                    addMarkers(cameraRegion, markers)
                    addLandmarks(cameraRegion, landmarks)
                }
            }
        }
    }

    fun addFlexzones(flexzones: List<FlexzoneWithPolygonOptions>) {
        if (targetIconSize == MarkerIconSize.City) {
            return // Don't add flexzones, if we're in city mode
        }

        // New ids are appended even when off screen; updateFlexzones then decides which ones to
        // draw.
        flexzones.forEach { flexzone ->
            if (_flexzones.any { it.id == flexzone.id }) {
                return@forEach
            }
            _flexzones += flexzone
        }

        map?.let {
            val cameraRegion = NMap.getCameraRegion(it)
            // The size is derived from the current zoom here rather than taken from
            // targetIconSize.
            updateFlexzones(
                cameraRegion,
                MarkerIconSize.byZoom(cameraRegion.zoom),
            )
        }
    }

    /**
     * Flexzones outside microZoneDomains are always shown. Those inside are shown only when in the
     * region at Normal size and removed otherwise; for example, one in the region at Small size is
     * removed. Nothing changes at City size.
     */
    private fun updateFlexzones(
        e: CameraRegionUpdate,
        targetMarkerSize: MarkerIconSize,
    ) {
        map?.let {
            _flexzones.forEach { flexzone ->
                if (targetMarkerSize == MarkerIconSize.City) {
                    return@forEach
                }

                if (!microZoneDomains.contains(flexzone.domain)) {
                    flexzone.show(it)
                    return@forEach
                }

                if (!flexzone.isInRegion(e.region)) {
                    flexzone.remove()
                    return@forEach
                }

                val isZoomedForFlexzones = targetMarkerSize == MarkerIconSize.Normal
                if (!isZoomedForFlexzones) {
                    flexzone.remove()
                    return@forEach
                }

                flexzone.show(it)
            }
        }
    }

    private fun updateLandmarks(
        e: CameraRegionUpdate,
        targetMarkerSize: MarkerIconSize,
    ) {
        // Iterates a copy, so landmarks appended during the loop do not disturb it.
        _landmarks.toList().forEach { landmark ->
            if (e.contains(landmark.landmark.latLng) &&
                targetMarkerSize == MarkerIconSize.Normal
            ) {
                landmark.show()
            } else {
                landmark.hide()
            }
        }
    }

    private fun updateMarkers(
        e: CameraRegionUpdate,
        targetMarkerSize: MarkerIconSize,
    ) {
        _markers.toList().forEach { marker ->
            val position = marker.mapPoint.latLng
            val contains = e.contains(position)
            if (contains) {
                marker.show()
            } else {
                marker.hide()
            }
            when {
                // && binds tighter than ||: every marker in the region gets the target icon, and
                // an off-region marker only when its icon is Normal and the target is Small, so
                // zooming out also shrinks markers that left the screen.
                contains ||
                marker.currentIcon?.iconSize == MarkerIconSize.Normal &&
                targetMarkerSize == MarkerIconSize.Small -> {
                    updateMarkerIcon(marker, targetMarkerSize)
                }
            }
        }
    }

    private fun isMapPointSelected(point: MapPoint) =
        point.id == _selectedMapPoint.value.mapPoint?.id

    private fun isSelected(point: MapPoint) =
        point.id == _selectedMapPoint.value.mapPoint?.id

    private fun updateMarkerIcon(
        markerWrapper: MapPointWithMarker,
        targetSize: MarkerIconSize,
    ) {
        // Skip markers whose icon already has the target size
        if (markerWrapper.currentIcon?.iconSize == targetSize) {
            return
        }

        val point = markerWrapper.mapPoint

        val icon = MarkerIcon
            .resolveFor(
                point,
                targetSize,
                isMapPointSelected(point),
            )

        renderIcon(icon) { rendered -> markerWrapper.setIcon(rendered, icon) }
    }

    fun clearSelectedFlexzone() {
        coroutineScope.runSafely {
            val e = SelectedMapFlexzone(null)

            onFlexzoneSelected(e)
        }
    }

    fun clearSelectedLandmark() {
        coroutineScope.runSafely {
            val e = SelectedLandmark(null)

            onLandmarkSelected(e)
        }
    }

    /**
     * Without a bound map nothing is emitted, because the re-render needs a camera region.
     */
    fun clearSelectedMarker() {
        coroutineScope.runSafely {
            map?.let { currentMap ->
                val cameraRegion = NMap.getCameraRegion(currentMap)
                val e = SelectedMapPoint(null)

                onMapPointSelected(cameraRegion, e)
            }
        }
    }

    /**
     * flexzones
     */
    private suspend fun onFlexzoneSelected(e: SelectedMapFlexzone) {
        _selectedFlexzone.emit(e)
    }

    /**
     * landmarks
     */
    private suspend fun onLandmarkSelected(e: SelectedLandmark) {
        _selectedLandmark.emit(e)
    }

    /**
     * map points
     */
    private suspend fun onMapPointSelected(
        cameraRegion: CameraRegionUpdate,
        e: SelectedMapPoint,
    ) {
        val oldMarker = _selectedMapPoint.value
        // Emitting before the re-renders lets isSelected see the new value, so the old marker is
        // drawn unselected and the new one selected. Either step is skipped when its point is null
        // or has no tracked marker.
        _selectedMapPoint.emit(e)

        // Rerender the previously selected marker
        oldMarker
            .mapPoint
            ?.let {
                findMarker(it)
            }?.let {
                rerenderIfNeeded(cameraRegion, it)
            }

        // Rerender the newly selected marker
        e.mapPoint
            ?.let {
                findMarker(it)
            }?.let {
                rerenderIfNeeded(cameraRegion, it)
            }
    }

    private fun rerenderIfNeeded(
        cameraRegion: CameraRegionUpdate,
        markerWrapper: MapPointWithMarker,
    ) {
        // Determine the target size
        // by the zoom min/max values
        val iconSize =
            MarkerIconSize.byZoom(cameraRegion.zoom)

        // Build the icon instance
        val icon = MarkerIcon.resolveFor(
            markerWrapper.mapPoint,
            iconSize,
            isSelected(markerWrapper.mapPoint),
        )

        if (markerWrapper.currentIcon == iconSize) {
            return
        }

        // Rerender
        renderIcon(icon) { rendered -> markerWrapper.setIcon(rendered, icon) }
    }

    fun observeCameraUpdate(): StateFlow<CameraRegionUpdate?> = cameraRegionUpdate.asStateFlow()

    fun getCameraRegion(): CameraRegionUpdate? {
        // Returns null with no map or in city mode, so callers get a region only while point
        // markers are in use.
        val currentMap = map ?: return null

        if (targetIconSize == MarkerIconSize.City) {
            return null
        }

        return NMap.getCameraRegion(currentMap)
    }

    /**
     * Each list is walked twice: onEach removes objects of hidden domains from the map, then
     * removeIf drops them from the list. An empty visibleBrands removes everything; cities are not
     * touched.
     */
    fun removeInvisibleBrands(visibleBrands: List<String>) {
        _markers
            .onEach { m ->
                val hiddenBrands = !visibleBrands.contains(m.mapPoint.domain)
                if (hiddenBrands) {
                    m.remove()
                }
            }.removeIf { !visibleBrands.contains(it.mapPoint.domain) }

        _landmarks
            .onEach { l ->
                val hiddenBrands = !visibleBrands.contains(l.landmark.domain)
                if (hiddenBrands) {
                    l.remove()
                }
            }.removeIf { !visibleBrands.contains(it.landmark.domain) }

        _flexzones
            .onEach { f ->
                val hiddenBrands = !visibleBrands.contains(f.domain)
                if (hiddenBrands) {
                    f.remove()
                }
            }.removeIf { !visibleBrands.contains(it.domain) }
    }

    fun clearMarkersAndLandmarks() {
        // Both the map objects and the list entries are removed, so later adds draw these points
        // anew.
        clearMarkers()
        _landmarks.forEach { it.remove() }
        _landmarks.clear()
    }

    fun clearMarkers() {
        _markers.forEach { it.remove() }
        _markers.clear()
    }

    fun clearAllSelections() {
        clearSelectedMarker()
        clearSelectedLandmark()
        clearSelectedFlexzone()
    }

    fun bindMap(map: Any) {
        // A map bound anew (the map screen shown again) holds none of the earlier map's shapes, so
        // the lists forget them and the points are drawn again.
        clearMarkersAndLandmarks()
        _flexzones.forEach { it.remove() }
        _flexzones.clear()
        _cities.clear()
        // The map is set before observation starts so the collectors' handlers find it.
        this.map = map
        observeMapChanges(map)
    }
}
