package notifications

/**
 * The notifier the chat processor is given; no file calls a member of it.
 */
class GlobalNotificationNotifier
