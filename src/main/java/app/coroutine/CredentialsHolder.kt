/*
 * Stores and reads each instance's user id and password as two preference strings keyed by the
 * instance id, under the store's lock so reads and writes don't interleave.
 */
package app.coroutine

import app.chat.message.Credentials
import app.state.InstanceStore
import kotlin.concurrent.withLock

/**
 * Keeps the generated credentials of each instance in the store's preferences, under the keys the
 * store clears.
 */
class CredentialsHolder(
    val credentialsLocalDataSource: InstanceStore
) {
    /**
     * Returns credentials only when both strings exist; if either one is missing, the result is
     * null.
     */
    fun fetch(instanceId: String): Credentials? = credentialsLocalDataSource.lock.withLock {
        val prefs = credentialsLocalDataSource.prefs.value
        val userId = prefs.getString("97sadf623_rjh_2hg2iyt34_$instanceId", null)
        val password = prefs.getString("723hboy_14bo2u3yb4u_13s_$instanceId", null)
        if (userId != null && password != null) Credentials(userId, password) else null
    }

    /**
     * apply writes to disk in the background, but later fetch calls already see the edit in
     * memory.
     */
    fun persist(instanceId: String, credentials: Credentials) = credentialsLocalDataSource.lock.withLock {
        credentialsLocalDataSource.prefs.value.edit()
            .putString("97sadf623_rjh_2hg2iyt34_$instanceId", credentials.userId)
            .putString("723hboy_14bo2u3yb4u_13s_$instanceId", credentials.password)
            .apply()
    }

    fun clear(instanceId: String) = credentialsLocalDataSource.clearInstance(instanceId)
}
