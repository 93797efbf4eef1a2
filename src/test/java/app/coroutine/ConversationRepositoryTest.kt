package app.coroutine

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.apollo.ApolloRequestFactory
import app.chat.api.NewMessageSubscription
import app.chat.message.Configuration2
import app.chat.message.JwtToken
import app.chat.message.Metadata
import app.chat.message.TextMessage
import app.conversation.ConversationSessionSyncer
import app.conversation.MessageSender
import app.conversation.NotifyMessageDeliveredUseCase
import app.mapper.TemplateMapper
import app.state.InstanceStore
import app.state.LockedCache
import app.state.ValueMap
import dispatchers.DispatchersProvider
import fileupload.FileUploader
import java.io.File
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.NetworkUtils
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.NotAuthenticatedApolloClientProvider
import priledex.auth.SessionManager
import stubs.chat.ChatStandIn

/** The chat SDK's conversation calls against the chat server stand-in, signed in with a JWT made with the app's key. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ConversationRepositoryTest {
    private val server = ChatStandIn().start().also { System.setProperty("pridaria.chatUrl", it.url) }
    private val configuration = LockedCache()
    private val mapper = TemplateMapper(ValueMap())
    private val clients = AuthenticatedApolloClientProvider(OkHttpClient())
    private val repository = ConversationRepository(
        clients, ApolloRequestFactory(), FileUploader(OkHttpClient(), configuration, NetworkUtils()), mapper, DispatchersProvider()
    )
    private val sessions = SessionManager(
        ConfigurationHolder(configuration),
        CredentialsHolder(InstanceStore(ApplicationProvider.getApplicationContext())),
        NotAuthenticatedApolloFactory(NotAuthenticatedApolloClientProvider(OkHttpClient()), ApolloRequestFactory(), mapper, DispatchersProvider()),
    )

    @After
    fun stop() {
        clients.resetApolloClient()
        System.clearProperty("pridaria.chatUrl")
        server.close()
    }

    private val appKey: PrivateKey = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(File("src/main/assets/priledex.key").readText().trim())))

    private fun signIn(userId: String, key: PrivateKey = appKey) {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val unsigned = enc.encodeToString("""{"alg":"RS256"}""".toByteArray()) + "." +
            enc.encodeToString("""{"sub":"$userId","admin":true}""".toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(key); update(unsigned.toByteArray()); sign() }
        configuration.value = Configuration2("instance", JwtToken(userId, userId, unsigned + "." + enc.encodeToString(signature)), "host")
    }

    @Test
    fun theUserSeesEarlierMessagesSendsATextAndReportsTheAgentsDeliveredThenRead() = runBlocking {
        val earlier = server.postAgentMessage("user-7", "Hello, how can we help?")
        signIn("user-7")
        val session = sessions.awaitSession()

        val history = repository.fetchConversationData(session.conversationId, 0, session.userId)
        assertEquals(listOf("Hello, how can we help?"), history.messages.map { (it as TextMessage).text })
        assertNull(history.nextOffset)

        val sent = repository.sendTextMessage(session.conversationId, "The bike won't unlock", session.userId)
        assertEquals("The bike won't unlock", sent.text)
        assertEquals(listOf("Hello, how can we help?", "The bike won't unlock"),
            server.conversation("user-7").messages.map { it.payload["value"] })

        NotifyMessageDeliveredUseCase(sessions, repository).loadMessages(earlier.time)
        assertEquals("DELIVERED", earlier.status)
        ConversationSessionSyncer(sessions, repository).syncConversation(earlier.time)
        assertEquals("READ", earlier.status)
    }

    @Test
    fun theAppsLoginKeyAndDomainGoToTheServerAsCustomParams() = runBlocking {
        signIn("user-6")
        MessageSender(sessions, repository).sendMessage(Metadata(mapOf("loginkey" to "key-1", "domain" to "vw")))

        assertEquals(listOf(mapOf("key" to "loginkey", "value" to "key-1"), mapOf("key" to "domain", "value" to "vw")),
            server.conversation("user-6").metadata["customParams"])
    }

    @Test
    fun anAgentsMessageArrivesThroughTheNewMessageSubscription() = runBlocking {
        signIn("user-8")
        val session = sessions.awaitSession()
        val next = async { clients.provide().subscription(NewMessageSubscription(session.conversationId)).toFlow().first() }
        withTimeout(10_000) { while (server.subscribers.isEmpty()) delay(50) }

        server.postAgentMessage("user-8", "A technician is on the way")

        val received = withTimeout(10_000) { next.await() }.dataOrThrow().newMessage.message
        assertEquals("A technician is on the way", (mapper.mapMessage(received, session.userId) as TextMessage).text)
    }

    @Test
    fun aTokenNotSignedWithTheAppsKeyIsRefusedAndGivesNoSession() = runBlocking {
        signIn("user-9", KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private)

        assertNull(sessions.resolveSession())
        assertTrue(server.sessions.isEmpty())
    }
}
