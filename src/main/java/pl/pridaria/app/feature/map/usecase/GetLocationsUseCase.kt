/*
 * Fetches locations for the given domains, returning an empty list when the response has no body.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.Location
import pl.pridaria.app.domain.data.MapRepository

class GetLocationsUseCase(
        private val repository: MapRepository
) {

    suspend operator fun invoke(domains: List<String>): List<Location> {
        return repository.locations(domains).body() ?: emptyList()
    }
}
