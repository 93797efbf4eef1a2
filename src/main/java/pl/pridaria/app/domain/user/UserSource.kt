package pl.pridaria.app.domain.user

import kotlinx.coroutines.flow.StateFlow

/**
 * Read side of the logged-in user, implemented by [UserStore].
 */
interface UserSource {
    fun user(): StateFlow<LoginData?>

    fun isLoggedIn(): Boolean

    fun domain(): String

    fun loginKey(): String
}
