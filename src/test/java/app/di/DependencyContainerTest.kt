/*
 * Drives the app-wide container directly. Setting its configuration lets awaitSession produce a
 * session, and the container's repository then sends a text. Since the token names only a user,
 * the message is looked up under that user's id.
 */
package app.di

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.Configuration2
import app.resources.DependencyHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import priledex.auth.ChatServer

/** The container the app builds on start, against the chat server stand-in. */
@RunWith(AndroidJUnit4::class)
class DependencyContainerTest {
    @get:Rule
    val chat = ChatServer(ApplicationProvider.getApplicationContext())

    @Test
    fun theStartedAppsContainerSignsInAndSendsATextThroughItsOwnClients() = runBlocking {
        val container = DependencyHolder.dependencies
        container.configurationLocalDataSource.value = Configuration2("instance", chat.jwt("user-3"), "host")

        // Suspends until the container yields a session for the configuration just set.
        val session = container.sessionDataProvider.awaitSession()
        container.getConversationRepository().sendTextMessage(session.conversationId, "Hi", session.userId)

        assertEquals(listOf("Hi"), chat.standIn.conversation("user-3").messages.map { it.payload["value"] })
    }
}
