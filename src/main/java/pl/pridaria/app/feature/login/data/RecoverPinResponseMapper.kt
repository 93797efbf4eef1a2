/*
 * Maps a PIN recovery response to a result, where any successful body counts as Success whatever
 * its content.
 */
package pl.pridaria.app.feature.login.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.domain.ResponseMapper

class RecoverPinResponseMapper : ResponseMapper<Any, RecoverPinResult>() {
    override fun mapResponse(body: Any): RecoverPinResult = RecoverPinResult.Success
    /**
     * Only error code _407 maps to LimitReached; a null error or any other code becomes Failure.
     */
    override fun mapError(statusCode: Int, e: NbplError?): RecoverPinResult =
        if (e?.errorCode == NbplErrorCode._407) RecoverPinResult.LimitReached else RecoverPinResult.Failure
}
