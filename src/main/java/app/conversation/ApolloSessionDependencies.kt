package app.conversation

import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.NotAuthenticatedApolloClientProvider
import priledex.auth.SessionManager
import app.referral.SetReferralActionHelper
import app.session.SubscriptionManager
import model.NoSessionEvent

/**
 * Groups the authenticated and unauthenticated Apollo client providers with session, subscription
 * and referral helpers, passed together.
 */
class ApolloSessionDependencies(
    val subscriptionManager: SubscriptionManager,
    val authenticatedApolloClientProvider: AuthenticatedApolloClientProvider,
    val notAuthenticatedApolloClientProvider: NotAuthenticatedApolloClientProvider,
    val sessionDataProvider: SessionManager,
    val setReferralActionHelper: SetReferralActionHelper,
) {
    /** Drops the cached session, so the next request signs in with the configuration set now. */
    suspend fun clearCache() = sessionDataProvider.handleEvent(NoSessionEvent)
}
