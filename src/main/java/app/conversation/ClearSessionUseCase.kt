package app.conversation

/**
 * Built after the subscription manager, both Apollo client providers, the session, the referral
 * helper and the configuration are resolved; it takes none of them.
 */
class ClearSessionUseCase
