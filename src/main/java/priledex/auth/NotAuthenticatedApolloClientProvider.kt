package priledex.auth

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * Apollo client for the calls made before a session exists (sign-up, sign-in). The client is built
 * on first use and again after a reset.
 */
class NotAuthenticatedApolloClientProvider(private val okHttpClient: OkHttpClient) {
    @Volatile
    private var client: ApolloClient? = null

    /**
     * Same endpoint as the signed-in client, but no websocket URL is set, so this client makes
     * HTTP calls only.
     */
    @Synchronized
    fun provide(): ApolloClient = client ?: ApolloClient.Builder()
        .serverUrl(chatServerUrl())
        .okHttpClient(okHttpClient)
        .build()
        .also { client = it }

    @Synchronized
    fun resetApolloClient() {
        client?.close()
        client = null
    }
}
