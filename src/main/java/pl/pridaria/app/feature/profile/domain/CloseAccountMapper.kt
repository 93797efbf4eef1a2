package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.model.UserCloseToken
import pl.pridaria.app.common.domain.ResponseMapper

class CloseAccountMapper : ResponseMapper<UserCloseToken, UserCloseTokenResult>() {

    override fun mapResponse(body: UserCloseToken): UserCloseTokenResult =
        if (body.isProcessFinished == true) {
            UserCloseTokenResult.AlreadyApplied
        } else {
            UserCloseTokenResult.Success(body)
        }
}
