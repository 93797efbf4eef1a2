package app.apollo

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The Apollo request factory the SDK's clients are built with; built with no arguments. The
 * clients add it as an interceptor; it sends each request as built.
 */
class ApolloRequestFactory : Interceptor {
    /**
     * Passes the request on unchanged and returns the chain's response as it is.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
