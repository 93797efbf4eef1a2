/*
 * Keeps the logged-in user in a state flow seeded from the data store, writing to the store on
 * login and clearing it on logout so the flow and the stored copy agree.
 */
package pl.pridaria.app.domain.user

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

/**
 * Store for [LoginData] changes
 */
class UserStore(private val dataStoreManager: DataStoreManager) : UserSource, LoginHandler {

    /**
     * Seeded at construction, so a cached login is readable before any login call.
     */
    private val userChanges = MutableStateFlow(getCached())

    override fun login(loginData: LoginData) {
        cache(loginData)
        userChanges.value = loginData
    }

    override fun logout() {
        dataStoreManager.clear()
        userChanges.value = null
    }

    override fun user(): StateFlow<LoginData?> = userChanges.asStateFlow()

    override fun isLoggedIn() = userChanges.value != null

    /**
     * Returns an empty string when logged out or when the domain is null.
     */
    override fun domain() = userChanges.value?.domain.orEmpty()

    override fun loginKey() = userChanges.value?.loginKey.orEmpty()

    private fun cache(data: LoginData) {
        dataStoreManager.putObject(DataStoreKey.LoginData, LoginData.serializer(), data)
    }

    private fun getCached(): LoginData? =
        dataStoreManager.getObject(DataStoreKey.LoginData, LoginData.serializer())
}
