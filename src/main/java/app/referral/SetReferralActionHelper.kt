package app.referral

import app.conversation.ConversationStarter

/**
 * The action run when a conversation has no history yet: it sends the initial referral.
 */
class SetReferralActionHelper internal constructor(private val sendInitialReferralUseCase: ConversationStarter) {
    /**
     * Suspends until the starter finishes and returns its result unchanged.
     */
    suspend fun run() = sendInitialReferralUseCase.start()
}
