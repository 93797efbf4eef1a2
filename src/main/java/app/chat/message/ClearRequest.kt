package app.chat.message

import event.SessionEvent

/**
 * Drops the cached session and the credentials stored for the configured instance.
 */
class ClearRequest : SessionEvent()
