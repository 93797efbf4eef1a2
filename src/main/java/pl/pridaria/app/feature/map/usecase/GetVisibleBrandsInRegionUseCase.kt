/*
 * Returns the brand of each city whose bounding box intersects the given map bounds, running the
 * filter on the IO dispatcher.
 */
package pl.pridaria.app.feature.map.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint

class GetVisibleBrandsInRegionUseCase {
    suspend operator fun invoke(
        bounds: LocationBounds,
        cities: List<MapsCity>,
    ): List<String> = withContext(Dispatchers.IO) {
        // Output keeps the city order and is not deduplicated, so two matching cities with the
        // same brand yield that brand twice.
        cities.filter { city ->
            bounds.intersects(
                LocationBounds(
                    LocationPoint(
                        city.bounds.southWest.lat?.toDouble() ?: 0.0,
                        city.bounds.southWest.lng?.toDouble() ?: 0.0,
                    ),
                    LocationPoint(
                        city.bounds.northEast.lat?.toDouble() ?: 0.0,
                        city.bounds.northEast.lng?.toDouble() ?: 0.0,
                    )
                )
            )
        }.map(MapsCity::brand)
    }
}
