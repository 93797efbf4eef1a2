/*
 * Fetches the ad for the bike details location and converts the repository response into an Ad
 * through AdMapper.
 */
package pl.pridaria.app.feature.ad.usecase

import java.math.BigDecimal
import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.AdLocation
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.AdRepository
import pl.pridaria.app.feature.ad.domain.AdMapper

class GetBikeDetailsAdUseCase(private val adRepository: AdRepository, private val mapper: AdMapper) :
    BaseUseCase<BigDecimal, Ad>() {

    override suspend fun run(input: BigDecimal): Ad {
        // The BigDecimal input is passed as getAd's first argument, together with the fixed
        // BIKE_DETAILS location.
        return mapper.map(adRepository.getAd(input, AdLocation.BIKE_DETAILS))
    }
}
