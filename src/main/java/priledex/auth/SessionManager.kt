package priledex.auth

import android.util.Log
import event.SessionEvent
import exception.ConfigurationNotFoundException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.chat.message.ClearRequest
import app.chat.message.Configuration2
import app.chat.message.Credentials
import model.CredentialsAuthentication
import app.chat.message.JwtToken
import model.NoSessionEvent
import app.chat.message.SessionData
import com.apollographql.apollo.exception.ApolloHttpException
import app.coroutine.ConfigurationHolder
import app.coroutine.CredentialsHolder
import app.coroutine.NotAuthenticatedApolloFactory

/**
 * Manages session tokens and credentials for the SDK.
 *
 * Caches session state in memory and coordinates authentication with the backend.
 * Handles both JWT and credential-based authentication flows.
 *
 * @param configurationRepository Provides access to SDK config.
 * @param credentialsRepository Handles secure credential storage.
 * @param authenticationRepository Communicates with the auth API.
 */
class SessionManager(
    private val configurationRepository: ConfigurationHolder,
    private val credentialsRepository: CredentialsHolder,
    private val authenticationRepository: NotAuthenticatedApolloFactory,
) {
    private val mutex = Mutex()

    @Volatile
    private var cachedSession: SessionData? = null

    /**
     * Authenticates with the given credentials and returns a token.
     * Stored credentials are cleared when the backend answers with HTTP 401.
     */
    suspend fun requestToken(
        instanceId: String,
        credentials: Credentials,
    ): String {
        // The failure is caught only to inspect it; getOrThrow below rethrows the same exception
        // after any cleanup.
        val result = runCatching { authenticationRepository.resolve(instanceId, credentials) }
        val error = result.exceptionOrNull()
        // Only a 401 clears the stored credentials, so the next obtainSession generates and
        // persists new ones; other errors keep them.
        if (error is ApolloHttpException && error.statusCode == 401) {
            credentialsRepository.clear(instanceId)
        }
        return result.getOrThrow()
    }

    /**
     * Registers a user with a provided JWT and returns a full session.
     */
    suspend fun register(
        instanceId: String,
        jwt: JwtToken,
    ): SessionData =
        authenticationRepository.configure(instanceId, jwt.userId, jwt.conversationId, jwt.token)
            .let {
                SessionData(
                    instanceId,
                    jwt.conversationId,
                    jwt.userId,
                    it,
                )
            }

    private fun readStoredCredentials(instanceId: String): Credentials? =
        credentialsRepository.fetch(instanceId)

    private fun storeCredentials(
        instanceId: String,
        credentials: Credentials,
    ) = credentialsRepository.persist(instanceId, credentials)

    /**
     * Obtains a session by retrieving stored credentials or generating new ones if needed.
     */
    suspend fun obtainSession(instanceId: String): SessionData =
        readStoredCredentials(instanceId).resolve(instanceId) { storeCredentials(instanceId, it) }
            .let { credentials ->
                SessionData(
                    instanceId,
                    credentials.userId,
                    credentials.userId,
                    requestToken(instanceId, credentials),
                )
            }

    /**
     * Stored credentials are returned as they are; onResolved runs only for newly generated
     * credentials, so they are persisted once.
     */
    private suspend fun Credentials?.resolve(
        instanceId: String,
        onResolved: (Credentials) -> Unit,
    ): Credentials =
        this ?: generateCredentials(instanceId).also(onResolved)

    private suspend fun generateCredentials(instanceId: String): Credentials =
        authenticationRepository.generateCredentials(instanceId)

    /**
     * Drops the cached session and, on a clear request, the stored credentials.
     */
    suspend fun handleEvent(event: SessionEvent) {
        // Clearing the cache under the same mutex as resolveSession keeps a resolution already in
        // progress from running at the same time; once this returns, the next resolveSession call
        // authenticates again.
        mutex.withLock {
            cachedSession = null

            when (event) {
                NoSessionEvent -> Unit
                is ClearRequest -> {
                    // With no configuration, or no instance id, nothing is cleared and the event
                    // only drops the cache.
                    configurationRepository.fetch()?.instanceId?.let {
                        credentialsRepository.clear(it)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Read again on every access, so each resolution uses the current configuration.
     */
    private val configuration: Configuration2
        get() = configurationRepository.fetch()
            ?: throw ConfigurationNotFoundException()

    /**
     * Resolves a valid session (cached, authenticated, or newly registered).
     * Returns null if configuration or authentication fails.
     */
    suspend fun resolveSession(): SessionData? {
        return try {
            // Holding the mutex for the whole resolution means concurrent callers wait and then
            // reuse the session cached by the first one.
            mutex.withLock {
                val configuration = this.configuration
                val instanceId = configuration.instanceId

                // Return cached session if exists
                cachedSession?.let { return@withLock it }

                // Only a successful resolution reaches the cache; if any step throws,
                // cachedSession stays null and the next call tries again.
                val session =
                    when (val authenticationType = configuration.authenticationType) {
                        CredentialsAuthentication -> obtainSession(instanceId)
                        is JwtToken -> register(instanceId, authenticationType)
                        else -> throw NoWhenBranchMatchedException()
                    }

                return@withLock session.also {
                    cachedSession = it
                }
            }
        } catch (e: Throwable) {
            // Every failure lands here, including ConfigurationNotFoundException and the
            // NoWhenBranchMatchedException thrown for an unknown authentication type, so callers
            // only ever see null.
            val message = if (e is ApolloHttpException) {
                "HTTP ${e.statusCode} - Make sure that your configuration is correct"
            } else {
                "Unexpected Error. Make sure that your configuration is correct"
            }
            Log.e("ChatSdk", message)
            Log.d("ChatSdk", e.message, e)
            null
        }
    }

    /**
     * Returns a valid session or throws if none could be resolved.
     */
    suspend fun awaitSession(): SessionData {
        // Throws NullPointerException whenever resolveSession returns null.
        return resolveSession()!!
    }
}
