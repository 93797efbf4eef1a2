/*
 * Loads place details through PlaceApiRepository.placeDetails and maps them with
 * GetStationDetailMapper to the Place or a StationDetailError.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal
import pl.pridaria.api.model.Place
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.PlaceApiRepository
import pl.pridaria.app.feature.bike.data.StationDetailError
import pl.pridaria.app.feature.bike.domain.GetStationDetailMapper

class GetStationDetailsUseCase(
        private val bikeApiRepository: PlaceApiRepository,
        private val mapper: GetStationDetailMapper
) : BaseUseCase<BigDecimal, Either<Place, StationDetailError>>() {

    /**
     * GetStationDetailMapper.mapError never returns null, so any error reaches the caller as a
     * Right value.
     */
    override suspend fun run(params: BigDecimal) = mapper.map(bikeApiRepository.placeDetails(params))
}
