package priledex.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.ClearRequest
import app.chat.message.Configuration2
import app.chat.message.JwtToken
import kotlinx.coroutines.runBlocking
import model.CredentialsAuthentication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SessionManagerTest {
    @get:Rule
    val server = ChatServer(ApplicationProvider.getApplicationContext())
    private val configuration = server.configuration
    private val credentials = server.credentials
    private val operations get() = server.operations

    private fun sessionManager() = server.sessionManager()

    @Test
    fun credentialsAreGeneratedOnceStoredAndClearedOnRequest() = runBlocking {
        configuration.value = Configuration2("instance", CredentialsAuthentication, "host")
        val manager = sessionManager()

        assertEquals("token-of-u1", manager.awaitSession().authToken)
        // A new manager signs in with the stored credentials instead of signing up again.
        assertEquals("token-of-u1", sessionManager().awaitSession().authToken)
        assertEquals(listOf("SignUp", "SignIn", "SignIn"), operations)

        manager.handleEvent(ClearRequest())
        assertNull(credentials.fetch("instance"))
        assertEquals("token-of-u4", manager.awaitSession().authToken)
    }

    @Test
    fun anUnauthorisedSignInForgetsTheCredentialsAndGivesNoSession() = runBlocking {
        configuration.value = Configuration2("instance", CredentialsAuthentication, "host")
        server.signInStatus = 401

        assertNull(sessionManager().resolveSession())
        assertNull(credentials.fetch("instance"))
    }

    @Test
    fun aJwtSessionSignsInWithTheAppsTokenAndNoConfigurationGivesNone() = runBlocking {
        assertNull(sessionManager().resolveSession())

        configuration.value = Configuration2("instance", JwtToken("user", "conversation", "jwt"), "host")
        val session = sessionManager().awaitSession()

        assertEquals("conversation", session.conversationId)
        assertEquals("token-of-user", session.authToken)
        assertEquals(listOf("SignIn"), operations)
    }
}
