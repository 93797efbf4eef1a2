package interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import priledex.auth.SessionManager

/**
 * The authenticated client's request interceptor: each request carries the session's token. The
 * session is awaited (signing in first if there is none), so this client is only used once a
 * configuration is set.
 */
class ApolloSessionStorage(private val sessionDataProvider: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val session = runBlocking { sessionDataProvider.awaitSession() }
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${session.authToken}").build())
    }
}
