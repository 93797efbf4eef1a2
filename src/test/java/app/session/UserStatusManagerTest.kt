package app.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.apollo.ApolloRequestFactory
import app.chat.message.Configuration2
import app.coroutine.ConversationRepository
import app.mapper.TemplateMapper
import app.state.ValueMap
import dispatchers.DispatchersProvider
import fileupload.FileUploader
import kotlinx.coroutines.runBlocking
import network.NetworkUtils
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.ChatServer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserStatusManagerTest {
    @get:Rule
    val server = ChatServer(ApplicationProvider.getApplicationContext())

    @Test
    fun activeAndInactiveAreSentForTheSessionsConversation() = runBlocking {
        server.configuration.value = Configuration2("instance", server.jwt("user", "conversation"), "host")
        val repository = ConversationRepository(
            AuthenticatedApolloClientProvider(OkHttpClient()),
            ApolloRequestFactory(),
            FileUploader(OkHttpClient(), server.configuration, NetworkUtils()),
            TemplateMapper(ValueMap()),
            DispatchersProvider(),
        )
        val manager = UserStatusManager(server.sessionManager(), repository, DispatchersProvider())

        manager.setUserStatus(active = true)
        // Checked between the two calls, so the first call is seen to land before the second is
        // made.
        assertEquals(true, server.standIn.conversation("conversation").active)
        manager.setUserStatus(active = false)

        assertEquals(false, server.standIn.conversation("conversation").active)
        // There is only one "SignIn", ahead of both status calls, and each status call follows in
        // the order made.
        assertEquals(listOf("SignIn", "active", "Inactive"), server.operations)
    }
}
