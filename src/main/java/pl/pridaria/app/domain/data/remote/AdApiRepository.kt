/*
 * Fetches ads by forwarding each request to the generated ad API. It adds the user's domain, login
 * key and current language to each call.
 */
package pl.pridaria.app.domain.data.remote

import java.math.BigDecimal
import pl.pridaria.api.AdApi
import pl.pridaria.api.model.AdLocation
import pl.pridaria.app.domain.data.AdRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class AdApiRepository(
    private val adApi: AdApi,
    private val userSource: UserSource
) : AdRepository {

    /**
     * The arguments are positional, so their order must match adControllerGetAd's parameters. A
     * null number is passed through unchanged.
     */
    override suspend fun getAd(
        number: BigDecimal?,
        location: AdLocation
    ) = adApi.adControllerGetAd(
        userSource.domain(),
        getLanguage(),
        location,
        userSource.loginKey(),
        number
    )
}
