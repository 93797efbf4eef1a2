/*
 * Returns the mapped RentalDetails for one rental id, preferring RentalDetailsCache unless
 * useCache is false. On a cache miss, or when the cache is skipped, it fetches from
 * BikeApiRepository, maps the response with RentalDetailsMapper and stores the result before
 * returning it.
 */
package pl.pridaria.app.feature.summary.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

class GetRentalDetailsUseCase(
        private val bikeApiRepository: BikeApiRepository,
        private val mapper: RentalDetailsMapper,
        private val rentalDetailsCache: RentalDetailsCache
) : BaseUseCase<GetRentalDetailsUseCase.Params, RentalDetails>() {

    override suspend fun run(params: Params): RentalDetails {
        // Try to get from cache first (if cache enabled)
        val cachedDetails = if (params.useCache) {
            rentalDetailsCache[params.id]
        } else {
            null
        }
        
        if (cachedDetails != null) {
            return cachedDetails
        }
        
        // Not in cache or cache disabled, fetch from API
        val rentalDetails = mapper.map(bikeApiRepository.rentalDetails(params.id))
        
        // Save to cache
        rentalDetailsCache.put(rentalDetails)
        
        return rentalDetails
    }

    /**
     * Setting useCache to false forces a network fetch, yet the fresh result is still put into the
     * cache.
     */
    data class Params(val id: String, val useCache: Boolean = true)

}
