package app.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.apollo.ApolloRequestFactory
import app.chat.message.Configuration2
import app.chat.message.JwtToken
import app.coroutine.ConversationRepository
import app.mapper.TemplateMapper
import app.state.ValueMap
import dispatchers.DispatchersProvider
import fileupload.FileUploader
import kotlinx.coroutines.runBlocking
import network.NetworkUtils
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        server.configuration.value = Configuration2("instance", JwtToken("user", "conversation", "jwt"), "host")
        val repository = ConversationRepository(
            AuthenticatedApolloClientProvider(OkHttpClient()),
            ApolloRequestFactory(),
            FileUploader(OkHttpClient(), server.configuration, NetworkUtils()),
            TemplateMapper(ValueMap()),
            DispatchersProvider(),
        )
        val manager = UserStatusManager(server.sessionManager(), repository, DispatchersProvider())

        manager.setUserStatus(active = true)
        manager.setUserStatus(active = false)

        assertEquals(listOf("SignIn", "active", "Inactive"), server.operations)
        assertTrue(server.requests[1].contains("\"conversationId\":\"conversation\",\"tabActivity\":true"))
        assertTrue(server.requests[2].contains("\"conversationId\":\"conversation\""))
    }
}
