package app.injection

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The backend client: the API interfaces are created on one Retrofit for [baseUrl], whose Moshi
 * carries the adapters of [SerializerRegistry], and whose OkHttp client carries each interceptor
 * [register]ed here. [ApiClientProvider] builds the parts: kind 0 the Retrofit builder, kind 1
 * the OkHttp builder ([client] when given, else [lazyClient], kind 2).
 */
class ApiClient(
    backendUrl: String,
    @JvmField val client: OkHttpClient.Builder? = null,
) {
    @JvmField val baseUrl: String = backendUrl

    @JvmField val callAdapterFactories: List<CallAdapter.Factory> = listOf()

    /**
     * One Moshi per ApiClient, built from the registry's adapters.
     */
    @JvmField val converterFactories: List<Converter.Factory> =
        listOf(MoshiConverterFactory.create(SerializerRegistry.adapters.build()))

    @JvmField val lazyClient: Lazy<OkHttpClient.Builder> =
        lazy { ApiClientProvider(this, 2).invoke() as OkHttpClient.Builder }

    private val retrofitBuilder: Retrofit.Builder by lazy { ApiClientProvider(this, 0).invoke() as Retrofit.Builder }

    /**
     * Built on the first register or create; every interceptor goes into this one builder.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy { ApiClientProvider(this, 1).invoke() as OkHttpClient.Builder }

    /**
     * Names only guard against a second registration; the interceptors themselves live in
     * clientBuilder.
     */
    private val interceptors = mutableMapOf<String, Interceptor>()

    /** Adds [interceptor] to the client of every API created afterwards; a name is taken once. */
    fun register(name: String, interceptor: Interceptor): ApiClient {
        // A repeated name throws before anything is added, so the builder keeps one copy.
        if (interceptors.containsKey(name)) {
            throw RuntimeException("auth name $name already in api authorizations")
        }
        interceptors[name] = interceptor
        // build() copies the interceptor list, so clients built earlier stay without this one.
        clientBuilder.addInterceptor(interceptor)
        return this
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit with the interceptors registered so far.
     */
    fun <S> create(serviceClass: Class<S>): S =
        retrofitBuilder.client(clientBuilder.build()).build().create(serviceClass)
}
