package app.injection;

import app.adapter.SwitchDelegateAdapter;

import functions.Function0;

import rest.CallAdapterFactory;
import rest.ConverterFactory;
import rest.RetrofitBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.connection.HttpUrl;
import net.connection.HttpUrlBuilder;
import net.connection.OkHttpClient;
import net.connection.OkHttpClientBuilder;

import logging.ClientRequest;

public final class ApiClientProvider
implements Function0 {
    public final int kind;
    public final ClientConfig config;

    public ApiClientProvider(ClientConfig clientConfig, int kind) {
        this.kind = kind;
        this.config = clientConfig;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the REST builder, kind 1 returns the shared client, any other kind builds
        // a new logging client.
        switch (this.kind) {
            case 0: {
                ClientConfig clientConfig = this.config;
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                String baseUrl = clientConfig.baseUrl;
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                // The parsed URL's path segments show whether the base URL ends with a slash.
                urlBuilder.parse(null, baseUrl);
                HttpUrl httpUrl = urlBuilder.build();
                ArrayList pathSegments = httpUrl.pathSegments;
                // A trailing slash leaves an empty last path segment.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                }
                retrofitBuilder.baseUrl = httpUrl;
                // Factories are added in the order the config lists them, and a null entry fails
                // here.
                for (CallAdapterFactory factory : (List<CallAdapterFactory>) clientConfig.callAdapterFactories) {
                    ArrayList callAdapterFactories = retrofitBuilder.callAdapterFactories;
                    Objects.requireNonNull(factory, "factory == null");
                    callAdapterFactories.add(factory);
                }
                for (ConverterFactory factory : (List<ConverterFactory>) clientConfig.converterFactories) {
                    ArrayList converterFactories = retrofitBuilder.converterFactories;
                    Objects.requireNonNull(factory, "factory == null");
                    converterFactories.add(factory);
                }
                return retrofitBuilder;
            }
            case 1: {
                ClientConfig clientConfig = this.config;
                OkHttpClient okHttpClient = clientConfig.client;
                // An explicitly set client wins; the lazy client is created only when none was
                // set.
                return okHttpClient == null ? (OkHttpClient)clientConfig.lazyClient.getValue() : okHttpClient;
            }
            default: {
                ClientConfig clientConfig = this.config;
                OkHttpClient okHttpClient = new OkHttpClientBuilder().build();
                ClientRequest clientRequest = new ClientRequest(new SwitchDelegateAdapter(1, clientConfig));
                // The logging level is fixed at 4 for every client built by this branch.
                clientRequest.level = 4;
                // The interceptor is attached here, so every client from this branch carries the
                // logging interceptor.
                okHttpClient.addInterceptor(clientRequest);
                return okHttpClient;
            }
        }
    }
}
