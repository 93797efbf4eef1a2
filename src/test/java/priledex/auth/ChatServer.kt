package priledex.auth

import app.apollo.ApolloRequestFactory
import app.chat.message.JwtToken
import app.coroutine.ConfigurationHolder
import app.coroutine.CredentialsHolder
import app.coroutine.NotAuthenticatedApolloFactory
import app.mapper.TemplateMapper
import app.resources.DependencyHolder
import app.state.InstanceStore
import app.state.LockedCache
import app.state.ValueMap
import dispatchers.DispatchersProvider
import java.io.File
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import stubs.chat.ChatStandIn

/**
 * The chat server stand-in for SDK tests, reached through the pridaria.chatUrl property, with the
 * SDK's stored configuration and credentials and a JWT made as the app makes it (its key, RS256).
 */
class ChatServer(private val context: android.content.Context, keyFile: File = File("src/main/assets/priledex.key")) : ExternalResource() {
    val standIn = ChatStandIn(keyFile)
    val operations get() = standIn.operations.toList()
    val configuration = LockedCache()
    val credentials by lazy { CredentialsHolder(InstanceStore(context)) }

    override fun before() {
        standIn.start()
        // The app reads the chat address from this property. It is cleared in after() so later
        // tests don't reach a closed server.
        System.setProperty("pridaria.chatUrl", standIn.url)
        // The app's container outlives a test: its session and clients, made against an earlier stand-in, are dropped
        // as the app does when it is configured afresh.
        runBlocking {
            // The three resets happen before each test, so nothing is reused from a server that is
            // already closed.
            DependencyHolder.dependencies.getSessionDependencies().run {
                clearCache()
                authenticatedApolloClientProvider.resetApolloClient()
                notAuthenticatedApolloClientProvider.resetApolloClient()
            }
        }
    }

    override fun after() {
        System.clearProperty("pridaria.chatUrl")
        standIn.close()
    }

    fun sessionManager() = SessionManager(
        ConfigurationHolder(configuration),
        credentials,
        NotAuthenticatedApolloFactory(
            NotAuthenticatedApolloClientProvider(OkHttpClient()),
            ApolloRequestFactory(),
            TemplateMapper(ValueMap()),
            DispatchersProvider(),
        ),
    )

    /** The app's JWT for the user: claims sub and admin, signed RS256 with the key (the app's by default). */
    fun jwt(userId: String, conversationId: String = userId, key: PrivateKey = appKey): JwtToken {
        // JWT segments are base64url without padding.
        val enc = Base64.getUrlEncoder().withoutPadding()
        // The header names only alg. The payload holds sub and admin.
        val unsigned = enc.encodeToString("""{"alg":"RS256"}""".toByteArray()) + "." +
            enc.encodeToString("""{"sub":"$userId","admin":true}""".toByteArray())
        // SHA256withRSA over the ASCII bytes of "header.payload" is the RS256 signature.
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(key); update(unsigned.toByteArray()); sign() }
        return JwtToken(userId, conversationId, unsigned + "." + enc.encodeToString(signature))
    }

    /**
     * This always reads the app's key file, never keyFile. With another keyFile, the server
     * refuses the tokens this class signs. The MIME decoder skips line breaks in the file.
     */
    private val appKey: PrivateKey = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(File("src/main/assets/priledex.key").readText().trim())))
}
