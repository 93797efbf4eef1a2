/*
 * Checks responses for one error body and logs the user out when a logged-in session receives it.
 * The response is returned in every case.
 */
package pl.pridaria.app.network

import okhttp3.Interceptor
import okhttp3.Response

import pl.pridaria.app.domain.user.LoginHandler
import pl.pridaria.app.domain.user.UserSource

public class LogoutInterceptor(
    private val loginHandler: LoginHandler,
    private val userSource: UserSource,
) : Interceptor {
    private val error = "\"errorCode\":\"nbpl-102\",\"httpStatus\":404,\"message\":\"No user"

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Buffer the start of the body so it can be inspected without consuming it
        val source = response.body?.source()?.apply {
            // The body is read into the source's buffer until it holds 200 bytes or the body ends,
            // so the check below reads from memory.
            request(200)
        }

        val buffer = source?.buffer

        // If the body is null, buffer is null and its toString() is "null", which never matches
        // the fragment, so no logout happens.
        if (userSource.isLoggedIn() &&
            response.code == 404 &&
            buffer.toString().contains(error)
        ) {
            loginHandler.logout()
        }

        return response
    }
}
