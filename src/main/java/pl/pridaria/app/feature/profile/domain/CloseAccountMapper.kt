package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.UserCloseToken
import pl.pridaria.app.common.domain.ResponseMapper

/**
 * A token is a Success; the backend's refusal for a user who already went through the closing
 * (NbplErrorUserAlreadyFinishedCloseAccountProcess, nbpl-426) is AlreadyApplied.
 */
class CloseAccountMapper : ResponseMapper<UserCloseToken, UserCloseTokenResult>() {

    /**
     * Any successful body becomes a Success that carries the token as it was received.
     */
    override fun mapResponse(body: UserCloseToken): UserCloseTokenResult = UserCloseTokenResult.Success(body)

    /**
     * Only error code 426 is recognised here. Any other code, or a missing error body, returns
     * null.
     */
    override fun mapError(code: Int, error: NbplError?): UserCloseTokenResult? =
        if (error?.errorCode == NbplErrorCode._426) UserCloseTokenResult.AlreadyApplied else null
}
