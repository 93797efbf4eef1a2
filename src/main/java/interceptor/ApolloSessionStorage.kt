package interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import priledex.auth.SessionManager

/**
 * The authenticated client's request interceptor: each request carries the session's token. The
 * session is resolved first (signing in if there is none yet); without one the request goes as
 * built and the server refuses it, so the caller sees the refusal rather than a crash on
 * OkHttp's thread.
 */
class ApolloSessionStorage(private val sessionDataProvider: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp thread until the session, and any sign-in it needs, is
        // resolved.
        val session = runBlocking { sessionDataProvider.resolveSession() } ?: return chain.proceed(chain.request())
        // header() replaces any Authorization already set, so the request carries exactly one
        // "Bearer <token>".
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${session.authToken}").build())
    }
}
