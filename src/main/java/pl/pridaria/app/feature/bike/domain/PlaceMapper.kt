/*
 * Wraps a place response in GetPlaceState.Success and maps every error to GetPlaceState.Error,
 * whatever its status or body.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.Place
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.GetPlaceState

class PlaceMapper : ResponseMapper<Place, GetPlaceState>() {

    override fun mapResponse(body: Place): GetPlaceState = GetPlaceState.Success(body)

    override fun mapError(status: Int, error: NbplError?): GetPlaceState = GetPlaceState.Error
}
