/*
 * Drives the chat processor that the running app's global container assembles. Each test signs in
 * by setting a configuration with a JWT for its own user, resolves the processor and its message
 * store through the container's delegates, and checks both the store and the chat server rule's
 * conversation for that user. Sends reach the server asynchronously, so the checks poll with a
 * timeout.
 */
package app.chat2

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.Configuration2
import app.chat.message.MessageStatus
import app.chat.message.TextMessage
import app.resources.DependencyHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messages.MessageRepository
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import priledex.auth.ChatServer

/** The chat processor the started app's container builds, against the chat server stand-in. */
// The processor's messages stay from test to test, so the test that counts them all runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AndroidJUnit4::class)
class ChatRepositoryTest {
    @get:Rule
    val chat = ChatServer(ApplicationProvider.getApplicationContext())

    /**
     * Named with "aS", which sorts before the other test's "aT" under NAME_ASCENDING, so this test
     * runs first and sees an empty store.
     */
    @Test
    fun aSentTextIsInTheProcessorsMessagesAndReachesTheChatServer() = runBlocking {
        val container = DependencyHolder.dependencies
        // The configuration is set before the processor is first resolved, so the session it
        // awaits belongs to user-5.
        container.configurationLocalDataSource.value = Configuration2("instance", chat.jwt("user-5"), "host")
        val processor = container.`chatProcessor$delegate`.value as ChatRepository

        processor.sendTextMessage("Hello")

        val store = container.`chatProcessorMessagesHolder$delegate`.value as MessageRepository
        // Expects exactly one message. This holds only because no earlier test has added any.
        assertEquals(listOf("Hello"), store.getMessageState().messages.map { (it as TextMessage).text })
        val received = chat.standIn.conversation("user-5").messages
        // The send is asynchronous with respect to the server, so this polls every 50 ms for up to
        // 10 seconds.
        withTimeout(10_000) { while (received.isEmpty()) delay(50) }
        assertEquals(listOf("Hello"), received.map { it.payload["value"] })
    }

    @Test
    fun aTextThatFailedIsSentOnRetry() = runBlocking {
        val container = DependencyHolder.dependencies
        container.configurationLocalDataSource.value = Configuration2("instance", chat.jwt("user-6"), "host")
        val processor = container.`chatProcessor$delegate`.value as ChatRepository
        val store = container.`chatProcessorMessagesHolder$delegate`.value as MessageRepository
        val clients = container.getSessionDependencies().authenticatedApolloClientProvider
        suspend fun last() = store.getMessageState().messages.last() as TextMessage
        // The session is created while the server is still reachable, so only the send itself
        // fails.
        container.sessionDataProvider.awaitSession()
        // The first send finds the chat server out of reach.
        System.setProperty("pridaria.chatUrl", "http://localhost:1/graphql")
        // The client is reset after each property change, so the next request uses the changed
        // URL.
        clients.resetApolloClient()
        processor.sendTextMessage("Again")
        // Waits for the failed send to be marked ERROR, so the retry below acts on a failed
        // message.
        withTimeout(10_000) { while (last().messageStatus != MessageStatus.ERROR) delay(50) }
        System.setProperty("pridaria.chatUrl", chat.standIn.url)
        clients.resetApolloClient()

        // The retry targets the last message by its id, which is the one that failed.
        processor.retryMessage(last().messageId)

        // Leaving UPLOADING means the retried send has finished one way or the other.
        withTimeout(10_000) { while (last().messageStatus == MessageStatus.UPLOADING) delay(50) }
        // Exactly one "Again" arrives, because the first attempt never reached the server.
        assertEquals(listOf("Again"), chat.standIn.conversation("user-6").messages.map { it.payload["value"] })
    }
}
