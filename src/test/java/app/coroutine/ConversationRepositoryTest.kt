/*
 * Exercises ConversationRepository and the conversation use cases against the chat server rule,
 * without the app's container. The repository is assembled by hand from an authenticated client
 * provider, a request factory, a file uploader over the rule's configuration, a template mapper
 * and dispatchers. signIn writes a configuration holding a JWT, and the rule's session manager
 * resolves sessions from it. The tests then compare what the calls return with what the server
 * recorded for that user.
 */
package app.coroutine

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.apollo.ApolloRequestFactory
import app.chat.api.NewMessageSubscription
import app.chat.message.ButtonMessage
import app.chat.message.Configuration2
import app.chat.message.JwtToken
import app.chat.message.Metadata
import app.chat.message.TextMessage
import app.conversation.SendButtonUseCase
import app.conversation.NotifyMessageReadUseCase
import app.conversation.SendMetadataUseCase
import app.conversation.NotifyMessageDeliveredUseCase
import app.mapper.TemplateMapper
import app.state.ValueMap
import dispatchers.DispatchersProvider
import fileupload.FileUploader
import java.security.KeyPairGenerator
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.ChatServer

/** The chat SDK's conversation calls against the chat server stand-in, signed in with a JWT made with the app's key. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ConversationRepositoryTest {
    @get:Rule
    val chat = ChatServer(ApplicationProvider.getApplicationContext())
    private val server get() = chat.standIn
    /**
     * The same mapper is used inside the repository and by the subscription test to map raw
     * messages.
     */
    private val mapper = TemplateMapper(ValueMap())
    private val clients = AuthenticatedApolloClientProvider(OkHttpClient())
    /**
     * Built directly, so these tests do not depend on DependencyHolder being set up.
     */
    private val repository = ConversationRepository(
        clients, ApolloRequestFactory(), FileUploader(OkHttpClient(), chat.configuration, NetworkUtils()), mapper, DispatchersProvider()
    )
    /**
     * The use cases under test take this session manager, so they see whatever signIn last set.
     */
    private val sessions = chat.sessionManager()

    /**
     * The Apollo client is dropped after each test, so no client built for one user carries into
     * the next test.
     */
    @After
    fun stop() = clients.resetApolloClient()

    /**
     * Must come before awaitSession, because the session is resolved from this configuration.
     */
    private fun signIn(token: JwtToken) {
        chat.configuration.value = Configuration2("instance", token, "host")
    }

    @Test
    fun theUserSeesEarlierMessagesSendsATextTapsAButtonAndReportsTheAgentsDeliveredThenRead() = runBlocking {
        // The agent's message is posted before sign-in. The returned handle is read again later to
        // watch its status change.
        val earlier = server.postAgentMessage("user-7", "Hello, how can we help?")
        signIn(chat.jwt("user-7"))
        val session = sessions.awaitSession()

        // History from offset 0 holds only the earlier message and no next offset.
        val history = repository.fetchConversationData(session.conversationId, 0, session.userId)
        assertEquals(listOf("Hello, how can we help?"), history.messages.map { (it as TextMessage).text })
        assertNull(history.nextOffset)

        val sent = repository.sendTextMessage(session.conversationId, "The bike won't unlock", session.userId)
        assertEquals("The bike won't unlock", sent.text)
        // The server keeps the agent's message and the user's text in the order they were sent.
        assertEquals(listOf("Hello, how can we help?", "The bike won't unlock"),
            server.conversation("user-7").messages.map { it.payload["value"] })
        val tapped = SendButtonUseCase(sessions, repository).sendButton("button-1") as ButtonMessage
        assertEquals("button-1", tapped.buttonId)
        assertEquals("button-1", server.conversation("user-7").messages.last().payload["buttonId"])

        // Delivered and read are reported by the earlier message's time, and each step is checked
        // right after its call returns.
        NotifyMessageDeliveredUseCase(sessions, repository).notifyDelivered(earlier.time)
        assertEquals("DELIVERED", earlier.status)
        NotifyMessageReadUseCase(sessions, repository).notifyRead(earlier.time)
        assertEquals("READ", earlier.status)
    }

    @Test
    fun theAppsLoginKeyAndDomainGoToTheServerAsCustomParams() = runBlocking {
        signIn(chat.jwt("user-6"))
        // mapOf keeps insertion order, which is why the expected customParams list has loginkey
        // before domain.
        SendMetadataUseCase(sessions, repository).sendMetadata(Metadata(mapOf("loginkey" to "key-1", "domain" to "vw")))

        assertEquals(listOf(mapOf("key" to "loginkey", "value" to "key-1"), mapOf("key" to "domain", "value" to "vw")),
            server.conversation("user-6").metadata["customParams"])
    }

    @Test
    fun anAgentsMessageArrivesThroughTheNewMessageSubscription() = runBlocking {
        signIn(chat.jwt("user-8"))
        val session = sessions.awaitSession()
        // The subscription is started in a separate coroutine so that it is already listening when
        // the message is posted.
        val next = async { clients.provide().subscription(NewMessageSubscription(session.conversationId)).toFlow().first() }
        // Posting before the server has a subscriber would publish a message that no one receives,
        // so the test waits for one.
        withTimeout(10_000) { while (server.subscribers.isEmpty()) delay(50) }

        server.postAgentMessage("user-8", "A technician is on the way")

        // dataOrThrow makes an error response fail the test here instead of giving null data.
        val received = withTimeout(10_000) { next.await() }.dataOrThrow().newMessage.message
        assertEquals("A technician is on the way", (mapper.mapMessage(received, session.userId) as TextMessage).text)
    }

    @Test
    fun aTokenNotSignedWithTheAppsKeyIsRefusedAndGivesNoSession() = runBlocking {
        // The key is a new RSA key generated on the spot, so the token's signature cannot match
        // the app's key.
        signIn(chat.jwt("user-9", key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private))

        // A refused token gives a null session, and the server records no session at all.
        assertNull(sessions.resolveSession())
        assertTrue(server.sessions.isEmpty())
    }
}
