/*
 * Models the three outcomes of a login attempt; only a success carries login data.
 */
package pl.pridaria.app.feature.login.data

import pl.pridaria.app.domain.user.LoginData

sealed class LoginAttemptResult {
    data class Success(val loginData: LoginData) : LoginAttemptResult()
    data object WrongPin : LoginAttemptResult()
    data object Failure : LoginAttemptResult()
}
