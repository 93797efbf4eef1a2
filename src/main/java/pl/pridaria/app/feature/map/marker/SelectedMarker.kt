/*
 * Combines the map point selection and the landmark selection in one value.
 */
package pl.pridaria.app.feature.map.marker

data class SelectedMarker(
    val mapPoint : SelectedMapPoint,
    val landmark : SelectedLandmark
)
