/*
 * Wraps a possibly null map point as the current map point selection.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.app.domain.map.MapPoint

data class SelectedMapPoint(
    val mapPoint: MapPoint?
)
