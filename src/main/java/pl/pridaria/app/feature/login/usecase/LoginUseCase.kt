/*
 * Logs in with a phone number and PIN: the repository response is mapped to a LoginAttemptResult,
 * and only a Success passes its login data on to the login handler.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.EntryRepository
import pl.pridaria.app.domain.user.LoginHandler
import pl.pridaria.app.feature.login.data.LoginAttemptResult
import pl.pridaria.app.feature.login.data.LoginDataMapper

class LoginUseCase(
    private val repository: EntryRepository,
    private val loginDataMapper: LoginDataMapper,
    private val loginHandler: LoginHandler,
) : BaseUseCase<LoginUseCase.Params, LoginAttemptResult>() {

    data class Params(
        val phoneNumber: String,
        val pin: String,
    )

    override suspend fun run(params: Params): LoginAttemptResult = repository
        .login(params.phoneNumber, params.pin)
        .let(loginDataMapper::map)
        .also {
            // Failed attempts are returned without calling the handler, so no login state changes.
            if (it is LoginAttemptResult.Success) {
                loginHandler.login(it.loginData)
            }
        }
}
