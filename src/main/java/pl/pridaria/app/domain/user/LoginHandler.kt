package pl.pridaria.app.domain.user

/**
 * Write side of the logged-in user, implemented by [UserStore].
 */
interface LoginHandler {
    fun login(loginData: LoginData)

    fun logout()
}
