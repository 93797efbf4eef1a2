/*
 * Fetches the map cities from the repository, returning an empty list when the response has no
 * body.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.domain.data.MapRepository

class GetCitiesUseCase(
        private val repository: MapRepository
) {
    suspend operator fun invoke(): List<MapsCity> {
        return repository.cities().body() ?: emptyList()
    }
}
