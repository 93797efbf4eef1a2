/*
 * Checks ConversationStarter against the chat server rule, using a real repository, uploader and
 * Apollo request factory. Without a configuration, start throws before any request is made. Once a
 * configuration holding a signed token is set, start signs in and then sends a START referral to
 * the conversation the token names.
 */
package app.conversation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.apollo.ApolloRequestFactory
import app.chat.message.Configuration2
import app.config.MissingConfigurationException
import app.coroutine.ConfigurationHolder
import app.coroutine.ConversationRepository
import app.mapper.TemplateMapper
import app.state.ValueMap
import dispatchers.DispatchersProvider
import fileupload.FileUploader
import kotlinx.coroutines.runBlocking
import network.NetworkUtils
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.ChatServer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ConversationStarterTest {
    @get:Rule
    val server = ChatServer(ApplicationProvider.getApplicationContext())

    /**
     * Built fresh on each call, but each reads server.configuration, so the value set mid-test
     * reaches the second starter.
     */
    private fun starter() = ConversationStarter(
        ConfigurationHolder(server.configuration),
        server.sessionManager(),
        ConversationRepository(
            AuthenticatedApolloClientProvider(OkHttpClient()),
            ApolloRequestFactory(),
            FileUploader(OkHttpClient(), server.configuration, NetworkUtils()),
            TemplateMapper(ValueMap()),
            DispatchersProvider(),
        ),
    )

    @Test
    fun withoutConfigurationNothingIsSentAndWithOneTheStartReferralGoesToTheConversation() = runBlocking {
        // The inner runBlocking is needed because assertThrows takes a plain, non-suspending
        // lambda.
        assertThrows(MissingConfigurationException::class.java) { runBlocking { starter().start() } }
        // operations lists the operations the server received, in order; empty means nothing was
        // sent.
        assertEquals(emptyList<String>(), server.operations)

        // The token names the user and the conversation, and the referral is later looked up under
        // the conversation.
        server.configuration.value = Configuration2("instance", server.jwt("user", "conversation"), "host")
        starter().start()

        assertEquals(listOf("SignIn", "SendReferral"), server.operations)
        assertEquals(listOf("START"), server.standIn.conversation("conversation").referrals)
    }
}
