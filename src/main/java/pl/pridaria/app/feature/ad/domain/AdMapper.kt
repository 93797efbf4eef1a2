/*
 * Turns a successful ad response into an Ad by copying its five fields in order, and turns every
 * error response into null.
 */
package pl.pridaria.app.feature.ad.domain

import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.AdControllerGetAd200Response
import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class AdMapper : ResponseMapper<AdControllerGetAd200Response, Ad>() {
    override fun mapResponse(body: AdControllerGetAd200Response): Ad {
        return Ad(
            body.href,
            body.textTitle,
            body.textButton,
            body.imageUrl,
            body.iconUrl
        )
    }

    /**
     * Neither the status code nor the error body is read.
     */
    override fun mapError(code: Int, error: NbplError?): Ad? {
        return null
    }
}
