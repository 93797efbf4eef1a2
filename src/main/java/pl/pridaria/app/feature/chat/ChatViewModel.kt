/*
 * Configures the chat SDK held in DependencyHolder when the view model is built, then sends user
 * metadata, and passes back navigation to the Navigator. The init block gathers the user's id,
 * login key and domain plus the configured chat API key into ChatData. setPriledexConfiguration
 * fills a Setting from that data, and the init block copies the Setting into a Configuration2 on
 * the configuration repository. It then clears the session's subscriptions, cache and Apollo
 * clients, builds metadata from the same ChatData and sends it asynchronously on the SDK scope.
 */
package pl.pridaria.app.feature.chat

import android.content.Context
import android.util.Base64
import android.util.Log
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import kotlin.concurrent.withLock
import kotlinx.coroutines.runBlocking
import app.chat.message.Configuration2
import app.chat.message.JwtToken as MessageJwtToken
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import utils.JsonUtils
import app.resources.DependencyHolder
import app.session.cancelAll
import app.resources.JwtToken
import app.chat.message.Metadata as SessionMetadata
import app.resources.Setting
import app.resources.UserMetadata

class ChatViewModel(
    private val context: Context,
    private val navigator: Navigator,
    userSource: UserSource,
    appConfig: AppConfig
) : PridariaViewModel() {

    init {
        // When there is no current user, the id and login key become empty strings instead of
        // failing here.
        val chatData = ChatData(
            userId = userSource.user().value?.id ?: "",
            loginKey = userSource.user().value?.loginKey ?: "",
            domain = userSource.domain(),
            instanceId = appConfig.getChatApiKey()
        )

        with(Setting()) {
            setPriledexConfiguration(chatData, this)

            // setPriledexConfiguration sets all three fields just above, so these exceptions are
            // thrown only if that method stops setting one of them.
            val instanceId = this.label ?: throw IllegalStateException("instanceId not set!")
            val jwtToken = this.config ?: throw IllegalStateException("authenticationType not set!")
            val chatHost = this.hint ?: throw IllegalStateException("chatHost not set!")

            if (!DependencyHolder.initialized.get()) {
                throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
            } else {
                DependencyHolder.dependencies.apolloRequestFactory.apply {

                }

                DependencyHolder.dependencies.configurationRepository.setValue(
                    jwtToken.let {
                        // Because setPriledexConfiguration uses the same userId for both userId
                        // and conversationId, both fields of the MessageJwtToken carry the user
                        // id.
                        Configuration2(
                            instanceId,
                            MessageJwtToken(
                                it.userId,
                                it.conversationId,
                                it.token
                            ),
                            chatHost
                        )
                    }
                )

                val sessionDependencies = DependencyHolder.dependencies.sessionDependencies

                sessionDependencies.subscriptionManager
                    .apply {
                        // Holding the subscription manager's lock empties subscriptions, callbacks
                        // and jobs in one step for any other code that takes the same lock.
                        lock.withLock {
                            subscriptions.clear()
                            callbacks.clear()
                            jobs.cancelAll()
                        }
                    }

                // runBlocking holds the constructing thread until the suspend clearCache call
                // returns.
                runBlocking {
                    sessionDependencies.clearCache()
                }

                sessionDependencies.authenticatedApolloClientProvider.resetApolloClient()
                sessionDependencies.notAuthenticatedApolloClientProvider.resetApolloClient()
            }
        }

        Log.i("PriledexSdk", "setConfiguration() success")

        val userMetadata = UserMetadata()
        setPriledexMetadata(chatData, userMetadata)
        val metadata = SessionMetadata(userMetadata.extraParams)

        if (!DependencyHolder.initialized.get()) {
            throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
        }

        // The empty onError drops any failure from sendMetadata, so a failed send never reaches
        // the constructor's caller.
        JsonUtils.launchSafely(
            DependencyHolder.scope,
            onError = { _, _ -> },
            block = {
                DependencyHolder.dependencies.metadataRepository.sendMetadata(metadata)
            }
        )
    }

    private fun setPriledexConfiguration(data: ChatData, config: Setting) {
        config.label = data.instanceId
        config.config = data.userId.let {
            JwtToken(
                userId = it,
                conversationId = it,
                token = getJwt(context, data.userId)
            )
        }
        config.hint = "support-host.example/api/v1/core"
    }

    private fun setPriledexMetadata(data: ChatData, metadata: UserMetadata) {
        metadata.extraParams = mapOf(
            "loginkey" to data.loginKey,
            "domain" to data.domain,
            "source" to "android"
        )
    }

    /**
     * Reads the Base64 PKCS#8 RSA private key from the asset priledex.key and decodes it with flag
     * 0 (Base64.DEFAULT). It then builds an RS256 JWT with sub set to userId and an admin claim of
     * true. The buffer is sized by available() and filled by a single read before the stream is
     * closed.
     */
    private fun getJwt(context: Context, userId: String): String =
        with(context.assets.open("priledex.key")) {
            ByteArray(this.available()).apply {
                this@with.read(this)
                this@with.close()
            }.let {
                PKCS8EncodedKeySpec(Base64.decode(it, 0))
            }.let {
                KeyFactory.getInstance("RSA")
                    .generatePrivate(it)
            }.let {
                Jwts.builder()
                    .claim("sub", userId)
                    .claim("admin", true)
                    .signWith(it, SignatureAlgorithm.RS256)
                    .compact()
            }
        }

    /**
     * Delegates directly to the injected Navigator, with no chat state involved.
     */
    fun goBack() {
        navigator.goBack()
    }
}
