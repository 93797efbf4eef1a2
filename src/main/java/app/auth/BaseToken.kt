package app.auth

/**
 * A token the chat server issued for a session.
 */
abstract class BaseToken
