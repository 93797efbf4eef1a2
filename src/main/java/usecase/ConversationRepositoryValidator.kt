package usecase

/**
 * Built after the session and the conversation repository are resolved; it takes neither.
 */
class ConversationRepositoryValidator
