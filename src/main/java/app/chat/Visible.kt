package app.chat

import notification.ChatNotification

/**
 * Notification state that shows the given chat notification.
 */
internal data class Visible(val notification: ChatNotification) : NotificationState()
