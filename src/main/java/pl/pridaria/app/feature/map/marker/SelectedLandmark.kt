/*
 * Wraps a possibly null landmark point as the current landmark selection.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.app.domain.map.LandmarkPoint

data class SelectedLandmark(
    val landmark : LandmarkPoint?
)
