/*
 * Fetches a route between two points from the repository and converts the raw result into
 * RouteMapData through the mapper.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.GoogleMapRepository
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.RouteMapData
import pl.pridaria.app.domain.mapper.MapRoutesMapper

class GetMapRouteUseCase(
    private val repository: GoogleMapRepository,
    private val mapRoutesMapper: MapRoutesMapper,
) : BaseUseCase<Pair<LocationPoint, LocationPoint>, RouteMapData>() {
    // params.first is the route start, params.second the route end
    override suspend fun run(params: Pair<LocationPoint, LocationPoint>): RouteMapData =
        mapRoutesMapper.map(
            repository.getMapRoutes(
                params.first,
                params.second,
            )
        )
}
