package event

/**
 * An event that makes the session manager drop its cached session.
 */
abstract class SessionEvent
