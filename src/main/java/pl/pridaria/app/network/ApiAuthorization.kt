/*
 * Adds an apiKey header from AppConfig to every request, then passes the request down the OkHttp
 * chain.
 */
package pl.pridaria.app.network

import okhttp3.Interceptor
import okhttp3.Response

import pl.pridaria.app.common.config.AppConfig

public class ApiAuthorization(
    private val appConfig: AppConfig,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already carries apiKey would
        // send both values.
        val request = chain.request().newBuilder()
            .addHeader("apiKey", appConfig.apiKey)
            .build()
        return chain.proceed(request)
    }
}
