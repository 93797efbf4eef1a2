package priledex.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.apollo.ApolloRequestFactory
import app.chat.message.ClearRequest
import app.chat.message.Configuration2
import app.chat.message.JwtToken
import app.coroutine.ConfigurationHolder
import app.coroutine.CredentialsHolder
import app.coroutine.NotAuthenticatedApolloFactory
import app.mapper.TemplateMapper
import app.state.InstanceStore
import app.state.LockedCache
import app.state.ValueMap
import dispatchers.DispatchersProvider
import kotlinx.coroutines.runBlocking
import model.CredentialsAuthentication
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SessionManagerTest {
    private val server = MockWebServer()
    private val operations = mutableListOf<String>()
    private var signInStatus = 200
    private val configuration = LockedCache()
    private val credentials = CredentialsHolder(InstanceStore(ApplicationProvider.getApplicationContext()))

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(body)!!.groupValues[1]
                operations += operation
                return when (operation) {
                    "SignUp" -> MockResponse().setBody("""{"data":{"signup":{"userId":"u${operations.size}","password":"p"}}}""")
                    else -> MockResponse().setResponseCode(signInStatus)
                        .setBody("""{"data":{"signin":{"result":{"token":"token-of-${Regex("\"authorId\":\"(\\w+)\"").find(body)!!.groupValues[1]}"},"errors":null}}}""")
                }
            }
        }
        server.start()
        System.setProperty("pridaria.chatUrl", server.url("/graphql").toString())
    }

    @After
    fun stop() {
        System.clearProperty("pridaria.chatUrl")
        server.shutdown()
    }

    private fun sessionManager() = SessionManager(
        ConfigurationHolder(configuration),
        credentials,
        NotAuthenticatedApolloFactory(
            NotAuthenticatedApolloClientProvider(OkHttpClient()),
            ApolloRequestFactory(),
            TemplateMapper(ValueMap()),
            DispatchersProvider(),
        ),
    )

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
        signInStatus = 401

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
