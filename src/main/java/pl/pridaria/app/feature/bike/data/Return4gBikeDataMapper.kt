/*
 * Maps a bike return reply to Success or to a Failure that carries a message.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class Return4gBikeDataMapper : ResponseMapper<Any, Return4gBikeResult>() {

    override fun mapResponse(body: Any): Return4gBikeResult {
        return Return4gBikeResult.Success
    }

    override fun mapError(statusCode: Int, error: NbplError?): Return4gBikeResult {
        // When error is null the message is null; the status code is never used.
        return Return4gBikeResult.Failure(error?.message)
    }
}
