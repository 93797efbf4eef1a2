/*
 * Loads the details of one place, sending the current domain and login key with the request.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import java.math.BigDecimal
import pl.pridaria.api.PlaceApi
import pl.pridaria.api.model.Place
import pl.pridaria.app.domain.data.PlaceRepository
import pl.pridaria.app.domain.user.UserSource

class PlaceApiRepository(
    private val placeApi: PlaceApi,
    private val userSource: UserSource
) : PlaceRepository {

    override suspend fun placeDetails(placeUid: BigDecimal): Response<Place> {
        val domain = userSource.domain()
        // The key is read from the current user value, not from userSource.loginKey(); when there
        // is no user, an empty string is sent.
        val loginKey = userSource.user().value?.loginKey.orEmpty()
        return placeApi.serviceControllerGetPlace(placeUid, loginKey, domain)
    }

}
