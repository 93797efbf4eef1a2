/*
 * Fetches the wallet ad without any input and converts the repository response into an Ad through
 * AdMapper.
 */
package pl.pridaria.app.feature.ad.usecase

import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.AdLocation
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.AdRepository
import pl.pridaria.app.feature.ad.domain.AdMapper

class GetWalletAdUseCase(private val adRepository: AdRepository, private val mapper: AdMapper) :
    BaseUseCase<Unit, Ad>() {
    override suspend fun run(input: Unit): Ad {
        // Only the location is passed by name, so getAd's other parameters keep their defaults.
        // The bike details use case passes a value instead.
        return mapper.map(adRepository.getAd(location = AdLocation.WALLET))
    }
}
