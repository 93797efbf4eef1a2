package theme

/** The chat SDK's texts shown by its views. */
data class Strings(
    val inputHint: String,
    val messageStatusDelivered: String,
    val messageStatusRead: String,
    val messageStatusProcessing: String,
    val messageStatusTryAgainPart: String,
    val notificationUnableToConnect: String,
    val notificationServiceUpdate: String,
    val notificationResponseError: String,
    val notificationLostConnection: String,
    val notificationNewMessages: String,
    val notificationClosedChat: String,
    val notificationServiceHasBeenFinished: String,
    // The chat list's name for a file that came without one.
    val fileNameFallback: String,
)
