/*
 * Fetches flexzones for the given domains, giving an empty list when the response carries no body.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.data.MapRepository

class GetFlexzonesUseCase(
        private val repository: MapRepository
) {

    suspend operator fun invoke(domains: List<String>): List<LocationFlexzone> {
        return repository.flexzones(domains).body() ?: emptyList()
    }
}
