/*
 * Starts a conversation by requiring a configuration and waiting for the session. It then sends a
 * START referral for the session's conversation on the io dispatcher.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConfigurationHolder
import app.coroutine.ConversationRepository
import app.config.MissingConfigurationException
import kotlinx.coroutines.withContext

internal class ConversationStarter(
    private val configurationRepository: ConfigurationHolder,
    private val sessionDataProvider: SessionManager,
    private val conversationRepository: ConversationRepository
) {
    suspend fun start() {
        // A null configuration throws MissingConfigurationException, so no session wait and no
        // referral happen.
        val config = configurationRepository.fetch() ?: throw MissingConfigurationException()
        val session = sessionDataProvider.awaitSession()
        withContext(conversationRepository.dispatchersProvider.io) {
            conversationRepository.referral(session.conversationId, "START")
        }
    }
}
