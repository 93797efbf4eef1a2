package priledex.auth

import app.apollo.ApolloRequestFactory
import app.coroutine.ConfigurationHolder
import app.coroutine.CredentialsHolder
import app.coroutine.NotAuthenticatedApolloFactory
import app.mapper.TemplateMapper
import app.state.InstanceStore
import app.state.LockedCache
import app.state.ValueMap
import dispatchers.DispatchersProvider
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource

/**
 * A GraphQL endpoint for SDK tests: records the operations (with their variables) and answers
 * sign-up and sign-in; the chat SDK reaches it through the pridaria.chatUrl property.
 */
class ChatServer(private val context: android.content.Context) : ExternalResource() {
    private val server = MockWebServer()
    val requests = mutableListOf<String>()
    val operations get() = requests.map { Regex("\"operationName\":\"(\\w+)\"").find(it)!!.groupValues[1] }
    var signInStatus = 200
    val configuration = LockedCache()
    val credentials by lazy { CredentialsHolder(InstanceStore(context)) }

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                requests += body
                return when (operations.last()) {
                    "SignUp" -> MockResponse().setBody("""{"data":{"signup":{"userId":"u${requests.size}","password":"p"}}}""")
                    "SignIn" -> MockResponse().setResponseCode(signInStatus).setBody(
                        """{"data":{"signin":{"result":{"token":"token-of-${Regex("\"authorId\":\"(\\w+)\"").find(body)!!.groupValues[1]}"},"errors":null}}}"""
                    )
                    "active" -> MockResponse().setBody("""{"data":{"active":{"errors":null}}}""")
                    "SendReferral" -> MockResponse().setBody("""{"data":{"sendReferral":$MESSAGE}}""")
                    else -> MockResponse().setBody("""{"data":{"inactive":{"errors":null}}}""")
                }
            }
        }
        server.start()
        System.setProperty("pridaria.chatUrl", server.url("/graphql").toString())
    }

    override fun after() {
        System.clearProperty("pridaria.chatUrl")
        server.shutdown()
    }

    fun sessionManager() = SessionManager(
        ConfigurationHolder(configuration),
        credentials,
        NotAuthenticatedApolloFactory(
            NotAuthenticatedApolloClientProvider(OkHttpClient()),
            ApolloRequestFactory(),
            TemplateMapper(ValueMap()),
            DispatchersProvider(),
        ),
    )
}

private const val MESSAGE = """{"__typename":"Message","id":"m1","time":1700000000000,"status":"SENT",
    "author":{"__typename":"Author","appId":"app","userId":"bot","metadata":{"instanceId":"i","appId":"app","userId":"bot","firstName":"Ada","lastName":null,"profilePictureUrl":null}},
    "payload":{"buttons":[{"caption":"Yes","buttonId":"b-yes"}],"message":"Pick one","__typename":"QuickButtonsTemplate"}}"""
