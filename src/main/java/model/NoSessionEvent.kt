package model

import event.SessionEvent

/**
 * Drops the cached session and nothing else.
 */
object NoSessionEvent : SessionEvent()
