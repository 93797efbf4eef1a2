/*
 * Turns a user response into a successful login result, and turns an error into either a wrong-PIN
 * result or a generic failure.
 */
package pl.pridaria.app.feature.login.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.User
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.user.LoginData

class LoginDataMapper : ResponseMapper<User, LoginAttemptResult>() {
    override fun mapResponse(body: User): LoginAttemptResult = LoginAttemptResult.Success(
        LoginData(
            id = body.id,
            loginKey = body.loginkey,
            domain = body.brandUid
        )
    )

    /**
     * Only error code _102 yields WrongPin; a null error or any other code gives Failure, whatever
     * the status code.
     */
    override fun mapError(statusCode: Int, e: NbplError?): LoginAttemptResult =
        if (e?.errorCode == NbplErrorCode._102) LoginAttemptResult.WrongPin else LoginAttemptResult.Failure
}
