package priledex.auth

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * The chat GraphQL endpoint, read like the app's backend address: the system property
 * `pridaria.chatUrl`, else the chat host the app configures.
 */
internal fun chatServerUrl(): String = System.getProperty("pridaria.chatUrl", "https://support-host.example/api/v1/core")

/**
 * Apollo client for the signed-in calls: its HTTP client carries the session token. The client is
 * built on first use and again after a reset.
 */
class AuthenticatedApolloClientProvider(private val okHttpClient: OkHttpClient) {
    @Volatile
    private var client: ApolloClient? = null

    // Each call builds a new client that provide() neither keeps nor closes. The websocket URL
    // swaps the scheme: "https" becomes "wss", "http" becomes "ws".
    fun createClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(chatServerUrl())
        .webSocketServerUrl(chatServerUrl().replaceFirst("http", "ws"))
        .okHttpClient(okHttpClient)
        .build()

    @Synchronized
    fun provide(): ApolloClient = client ?: createClient().also { client = it }

    @Synchronized
    fun resetApolloClient() {
        // Closed before it is dropped, so the next provide() builds a new client instead of
        // reusing the old one's connections.
        client?.close()
        client = null
    }
}
