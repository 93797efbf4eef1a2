package priledex.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.ClearRequest
import app.chat.message.Configuration2
import app.chat.message.Credentials
import kotlinx.coroutines.runBlocking
import model.CredentialsAuthentication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
    /**
     * A getter, so each read goes back to server.operations instead of keeping what it held when
     * the test object was built.
     */
    private val operations get() = server.operations

    private fun sessionManager() = server.sessionManager()

    @Test
    fun credentialsAreGeneratedOnceStoredAndClearedOnRequest() = runBlocking {
        configuration.value = Configuration2("instance", CredentialsAuthentication, "host")
        val manager = sessionManager()

        val user = server.standIn.sessions[manager.awaitSession().authToken]
        // A new manager signs in with the stored credentials instead of signing up again.
        assertEquals(user, server.standIn.sessions[sessionManager().awaitSession().authToken])
        // The first manager signs up and then signs in; the second one only signs in.
        assertEquals(listOf("SignUp", "SignIn", "SignIn"), operations)

        manager.handleEvent(ClearRequest())
        assertNull(credentials.fetch("instance"))
        // With the stored credentials cleared, the next session belongs to a different user.
        assertNotEquals(user, server.standIn.sessions[manager.awaitSession().authToken])
    }

    @Test
    fun refusedCredentialsAreForgottenAndGiveNoSession() = runBlocking {
        configuration.value = Configuration2("instance", CredentialsAuthentication, "host")
        credentials.persist("instance", Credentials("user-1", "not-its-password"))

        assertNull(sessionManager().resolveSession())
        assertNull(credentials.fetch("instance"))
    }

    @Test
    fun aJwtSessionSignsInWithTheAppsTokenAndNoConfigurationGivesNone() = runBlocking {
        // No configuration value has been set yet, so there is no session.
        assertNull(sessionManager().resolveSession())

        configuration.value = Configuration2("instance", server.jwt("user", "conversation"), "host")
        val session = sessionManager().awaitSession()

        assertEquals("conversation", session.conversationId)
        assertEquals("user", server.standIn.sessions[session.authToken])
        // The JWT path records only a sign-in, with no sign-up.
        assertEquals(listOf("SignIn"), operations)
    }
}
