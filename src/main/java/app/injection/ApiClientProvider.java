/*
 * Builds one of three HTTP client pieces, chosen by the kind fixed at construction. Kind 0 returns
 * a Retrofit builder set up from the ApiClient's base URL and factory lists. Kind 1 returns the
 * ApiClient's own OkHttp builder. Any other kind returns a fresh OkHttp builder with a logging
 * interceptor and never reads the config.
 */
package app.injection;

import kotlin.jvm.functions.Function0;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClientProvider
implements Function0 {
    public final int kind;
    public final ApiClient config;

    public ApiClientProvider(ApiClient clientConfig, int kind) {
        this.kind = kind;
        this.config = clientConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ApiClient clientConfig = this.config;
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                String baseUrl = clientConfig.baseUrl;
                // A null base URL fails here with a NullPointerException; a malformed one makes
                // HttpUrl.get throw IllegalArgumentException.
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                HttpUrl httpUrl = HttpUrl.get(baseUrl);
                List<String> pathSegments = httpUrl.pathSegments();
                // A trailing slash leaves an empty last path segment.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                }
                retrofitBuilder.baseUrl(httpUrl);
                // Factories are appended in config order after any already on the builder, and
                // Retrofit tries them in that order.
                for (CallAdapter.Factory factory : clientConfig.callAdapterFactories) {
                    List<CallAdapter.Factory> callAdapterFactories = retrofitBuilder.callAdapterFactories();
                    // A null entry in the list aborts the whole build with a NullPointerException.
                    Objects.requireNonNull(factory, "factory == null");
                    callAdapterFactories.add(factory);
                }
                for (Converter.Factory factory : clientConfig.converterFactories) {
                    List<Converter.Factory> converterFactories = retrofitBuilder.converterFactories();
                    Objects.requireNonNull(factory, "factory == null");
                    converterFactories.add(factory);
                }
                return retrofitBuilder;
            }
            case 1: {
                ApiClient clientConfig = this.config;
                OkHttpClient.Builder okHttpClient = clientConfig.client;
                // An explicitly set client builder takes precedence; the lazy value is only
                // computed when that field is null.
                return okHttpClient == null ? clientConfig.lazyClient.getValue() : okHttpClient;
            }
            default: {
                OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder();
                // Log output is discarded.
                HttpLoggingInterceptor clientRequest = new HttpLoggingInterceptor(message -> { });
                // The logging level is fixed at BODY for every client built by this branch.
                clientRequest.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpClient.addInterceptor(clientRequest);
                return okHttpClient;
            }
        }
    }
}
