/*
 * Assembles the networking pieces: an OkHttp builder with logging and logout interceptors, the
 * backend URL, and an ApiClient with the Cloudflare and API-key interceptors registered under
 * string names.
 */
package pl.pridaria.app.network

import app.injection.ApiClient

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import pl.pridaria.app.BuildConfig

import pl.pridaria.app.common.log.Houston

public object NetworkModule {
    public fun apiClient(
        @BackendUrl
        backendUrl: String,
        okHttpClientBuilder: OkHttpClient.Builder,
        cloudflareAuthorization: CloudflareAuthorization,
        apiAuthorization: ApiAuthorization,
    ): ApiClient {
        return ApiClient(
            backendUrl = backendUrl,
            client = okHttpClientBuilder,
        ).apply {
            register("CloudflareAuthorization", cloudflareAuthorization)
            register("ApiAuthorization", apiAuthorization)
        }
    }

    @BackendUrl
    public fun backendUrl(): String = System.getProperty("pridaria.backendUrl", BuildConfig.BACKEND_URL)

    public fun loggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { Houston.d(it) }.apply {
            // BODY level passes headers and full bodies to Houston.d.
            level = HttpLoggingInterceptor.Level.BODY
        }

    public fun okHttpClientBuilder(
        loggingInterceptor: HttpLoggingInterceptor,
        logoutInterceptor: LogoutInterceptor,
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Interceptors run in the order they are added. The logger wraps LogoutInterceptor, so it
        // sees each request first and each response after the logout check.
        builder.addInterceptor(loggingInterceptor)

        builder.addInterceptor(logoutInterceptor)
        return builder
    }
}
