/*
 * Maps a lock-return check to an Ok state that holds the place number as text and the place name,
 * or turns three known error codes into their own states.
 */
package pl.pridaria.app.domain.mapper

import pl.pridaria.api.model.CheckLockReturnRes
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.bike.ReturnBikeState

class ReturnBikeStateMapper : ResponseMapper<CheckLockReturnRes, ReturnBikeState>() {

    /**
     * Any other error code, or a missing error body, gives null instead of a state.
     */
    override fun mapError(statusCode: Int, e: NbplError?): ReturnBikeState? = when (e?.errorCode) {
        NbplErrorCode._206 -> ReturnBikeState.NoStationAvailable
        NbplErrorCode._218 -> ReturnBikeState.FreeRacksAvailable
        NbplErrorCode._221 -> ReturnBikeState.IncompatibleBikeType
        else -> null
    }

    override fun mapResponse(body: CheckLockReturnRes): ReturnBikeState =
        body.place.let { ReturnBikeState.Ok(it.number.toString(), it.name) }
}
