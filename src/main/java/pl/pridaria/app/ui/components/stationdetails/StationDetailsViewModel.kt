/*
 * Loads station details for a chosen map point and exposes them as a nullable state flow that
 * starts as null and can be reset to null. fetchStationDetails runs the use case in this view
 * model's scope. A successful Left result replaces the stored point, while a failure shows a
 * generic error and calls the caller's exit callback.
 */
package pl.pridaria.app.ui.components.stationdetails

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.map.toMapPoint
import pl.pridaria.app.feature.bike.usecase.GetStationDetailsUseCase
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import java.math.BigDecimal

class StationDetailsViewModel(
    private val getStationDetailsUseCase: GetStationDetailsUseCase,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {

    private val _placeDetails = MutableStateFlow<MapPoint?>(null)
    val placeDetails = _placeDetails.asStateFlow()

    fun clearPlaceDetails() {
        _placeDetails.update { null }
    }

    fun fetchStationDetails(mapPoint: MapPoint, exit: () -> Unit) {
        getStationDetailsUseCase.invoke(
            UseCaseScope.ViewModel(this),
            BigDecimal.valueOf(mapPoint.id.toLong()),
        ) { result ->
            if (result.isSuccess) {
                // Only a left value carries the place details
                val either = result.getOrThrow()
                if (either is Either.Left) {
                    // The stored point keeps the caller's domain, and a Right result leaves the
                    // previous value unchanged.
                    _placeDetails.update { either.l.toMapPoint(mapPoint.domain) }
                }
            } else {
                textBarHost.showGenericError()
                exit()
            }
        }
    }
}
