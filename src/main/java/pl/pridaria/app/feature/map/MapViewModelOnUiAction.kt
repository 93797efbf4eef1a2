/*
 * Suspending wrapper that forwards to the view model's initMap.
 */
package pl.pridaria.app.feature.map

internal suspend fun MapViewModel.initMapOnUiAction(){
    initMap()
}
