/*
 * Checks how `ChatViewModel` signs a logged-in user into the chat SDK through a local chat server
 * rule. The first test expects the user's session, then the conversation's custom parameters, and
 * a fresh sign-in when another user opens chat. The second gives the server a newly generated key,
 * so the app's token is refused; it then expects no session, no uncaught exception and no metadata
 * on the server.
 */
package priledex.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources.DependencyHolder
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.pridaria.app.common.config.VeturiloConfig
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.chat.ChatViewModel
import pl.pridaria.app.navigation.Navigator

/**
 * A getter, so each use reads the current application context.
 */
private val app get() = ApplicationProvider.getApplicationContext<Application>()

/** The app's chat view model for a logged-in user: it hands the SDK the user, the JWT it signs and the metadata. */
private fun openChat(userId: String) = ChatViewModel(app, Navigator(),
    UserStore(DataStoreManager(app)).apply { login(LoginData(userId, "key-$userId", "vw")) }, VeturiloConfig())

/**
 * Polls every 50 ms for up to 20 s; on timeout it returns without failing, leaving the assertion
 * after it to report.
 */
private fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
}

@RunWith(AndroidJUnit4::class)
class ChatConfigurationTest {
    /**
     * The rule starts the server before each test and points the SDK at it.
     */
    @get:Rule
    val chat = ChatServer(app)

    @Test
    fun theAppsTokenSignsInItsUserWithItsMetadataAndAnotherUserSignsInAfresh() = runBlocking {
        openChat("7")
        // Suspends until the SDK has a session, which must belong to the user just logged in.
        assertEquals("7", DependencyHolder.dependencies.sessionDataProvider.awaitSession().userId)
        // Metadata is sent after sign-in, so the test waits for the server to have some.
        waitFor { chat.standIn.conversation("7").metadata.isNotEmpty() }
        // The parameters come as maps with key and value entries; `loginkey` and `domain` match
        // the login data given in `openChat`.
        assertEquals(listOf("loginkey" to "key-7", "domain" to "vw", "source" to "android"),
            (chat.standIn.conversation("7").metadata["customParams"] as List<*>).map { (it as Map<*, *>)["key"] to it["value"] })

        openChat("8")
        // A second user must get a session of its own rather than keep the first one.
        assertEquals("8", DependencyHolder.dependencies.sessionDataProvider.awaitSession().userId)
    }
}

/** A chat server that checks tokens against a key other than the app's: it refuses the app's token. */
@RunWith(AndroidJUnit4::class)
class RefusedChatTokenTest {
    @get:Rule
    val chat = ChatServer(app, File.createTempFile("other", ".key").apply {
        // A freshly generated RSA private key, PKCS#8 encoded and written as base64, so it cannot
        // match the key the app signs with.
        writeText(Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("RSA").genKeyPair().private.encoded))
    })

    @Test
    fun aRefusedTokenGivesNoSessionAndTheMetadataSendFailsQuietly() = runBlocking {
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions that escape on any thread, so a failure that is not quiet shows up
        // in the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            openChat("9")
            // Waits until the server has seen at least one sign-in attempt.
            waitFor { chat.operations.count { it == "SignIn" } >= 1 }
            assertNull(DependencyHolder.dependencies.sessionDataProvider.resolveSession())
            // Gives the metadata send time to run and fail before checking.
            Thread.sleep(500)
            assertEquals(emptyList<Throwable>(), uncaught)
            assertEquals(emptyMap<String, Any?>(), chat.standIn.conversation("9").metadata)
        } finally {
            // Restored in `finally`, so later tests keep the previous handler even if an assertion
            // fails.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
