/*
 * Interceptor that forwards each request unchanged and returns the chain's response as is.
 */
package pl.pridaria.app.network

import okhttp3.Interceptor
import okhttp3.Response

public class CloudflareAuthorization : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
