/*
 * Result of fetching a place: either the place itself or a bare error.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.Place

sealed class GetPlaceState {

    data class Success(val place: Place): GetPlaceState()

    object Error: GetPlaceState()
}
