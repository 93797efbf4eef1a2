/*
 * Turns a frame lock opening reply into a bare success or failure.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class OpenFrameLockDataMapper : ResponseMapper<Any, OpenFrameLockResult>() {

    override fun mapResponse(body: Any): OpenFrameLockResult {
        return OpenFrameLockResult.Success
    }

    /**
     * Status code and error details are dropped, so all failures look alike.
     */
    override fun mapError(statusCode: Int, error: NbplError?): OpenFrameLockResult {
        return OpenFrameLockResult.Failure
    }
}
