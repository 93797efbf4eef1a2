/*
 * Resolves several rental ids to mapped RentalDetails, keeping the input order. Ids are handled
 * one after another; each is read from RentalDetailsCache when allowed, otherwise fetched from
 * BikeApiRepository, mapped and stored in the cache. An exception from any fetch leaves run, and
 * results already gathered for earlier ids are lost.
 */
package pl.pridaria.app.feature.summary.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

class GetMultipleRentalDetailsUseCase(
        private val bikeApiRepository: BikeApiRepository,
        private val mapper: RentalDetailsMapper,
        private val rentalDetailsCache: RentalDetailsCache
) : BaseUseCase<GetMultipleRentalDetailsUseCase.Params, List<RentalDetails>>() {

    override suspend fun run(params: Params): List<RentalDetails> {
        return params.ids.map {
            val cachedDetails = if (params.useCache) {
                rentalDetailsCache[it]
            } else {
                null
            }
            // A fresh result is written to the cache even when reading from the cache was
            // disabled.
            if (cachedDetails != null) {
                cachedDetails
            } else {
                // Not cached or cache disabled
                mapper.map(bikeApiRepository.rentalDetails(it)).also { rentalDetails ->
                    rentalDetailsCache.put(rentalDetails)
                }
            }
        }
    }

    /**
     * Duplicate ids give duplicate entries in the returned list.
     */
    data class Params(val ids: List<String>, val useCache: Boolean = true)

}
