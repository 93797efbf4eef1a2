/*
 * Declares fetching one ad for a given screen location, optionally tied to a number, and returns
 * it as a Response.
 */
package pl.pridaria.app.domain.data

import retrofit2.Response
import java.math.BigDecimal
import pl.pridaria.api.model.AdControllerGetAd200Response
import pl.pridaria.api.model.AdLocation

interface AdRepository {
    suspend fun getAd(number: BigDecimal? = null, location: AdLocation): Response<AdControllerGetAd200Response>
}
